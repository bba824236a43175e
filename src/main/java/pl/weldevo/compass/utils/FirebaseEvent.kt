/*
 * Defines a fixed set of named events, each carrying the exact string to report. Callers pick a
 * constant and pass its eventName on. The constant's own name is never used as the identifier, so
 * renaming a constant keeps reported data unchanged.
 */
package pl.weldevo.compass.utils

enum class FirebaseEvent(val eventName: String) {
    /**
     * The value keeps its capital C, so it is reported as a separate name from any all-lowercase
     * variant.
     */
    CLICK_CALIBRATION("Click_calibration"),
    CLICK_WEATHER_MOON("click_weather_moon"),
    CLICK_AIR("click_air"),
    CLICK_QIBLA("click_qibla"),
    CLICK_FLASHLIGHT("click_flashlight"),
    CLICK_COPY_PLUS_CODE("click_copy_plus_code"),
    CLICK_SHARE_CODE_PLUS("click_share_code_plus"),
    CLICK_BUTTON_OTHER_METHOD("click_button_other_method"),
    CLICK_NO_ADS_MAIN("click_no_ads_main"),
    /**
     * The string is shorter than the constant name, so searching reports for "click_icon_ads_main"
     * finds nothing.
     */
    CLICK_ICON_ADS_MAIN("click_ads_main"),
    CLICK_MENU_COPY_LOCATION("click_menu_copy_location"),
    CLICK_ADD_LOCATION_TO_LIST("click_add_location_to_list"),
    CLICK_EDIT_LOCATION("click_edit_location"),
    CLICK_DELETE_LOCATION("click_delete_location"),

    OPEN_GOOGLE_MAPS_MAIN_FRAGMENT("open_google_maps_main_fragment"),
    OPEN_GOOGLE_MAPS_LIST_FRAGMENT("open_google_maps_list_fragment"),
    CLICK_SHARE_LOCATION_LIST("click_share_location_list"),
    CLICK_NO_ADS_MENU("click_no_ads_menu"),
    OPEN_GUIDE_FROM_MENU("open_guide_from_menu"),
    OPEN_INFO_GUIDE_LIST("open_info_guide_list"),
    SIMPLE_MODE_ON("simple_mode_on"),
    SIMPLE_MODE_OFF("simple_mode_off"),
    ROTATION_DIAL_ON("rotation_dial_on"),
    ROTATION_DIAL_OFF("rotation_dial_off"),
    GEOGRAPHIC_POLE_ON("geographic_pole_on"),
    MAGNETIC_POLE_ON("magnetic_pole_on"),
    USER_BUY("user_buy"),


    /**
     * These constants are named in lowercase to match their strings exactly.
     */
    click_moon("click_moon"),
    click_weather("click_weather"),
    open_card_manager("open_card_manager"),
    click_add_card_to_list("click_add_card_to_list"),
    click_delete_card_from_list("click_delete_card_from_list"),
    click_subscribe_main("click_subscribe_main"),
    click_subscribe_menu("click_subscribe_menu"),
    click_subscribe_cardmng("click_subscribe_cardmng"),
    click_subscribe_weather("click_subscribe_weather"),
    click_subscribe_moon("click_subscribe_moon"),
    user_buy_subs_1("user_buy_subs_1"),
    user_buy_subs_12("user_buy_subs_12"),
    open_calibration("open_calibration"),
    open_forecast("open_forecast"),
    /**
     * The constant says open, but the reported string says click.
     */
    open_subscribe_aq("click_subscribe_aq"),

    CLICK_LATER("click_later"),
    CLICK_VIEW_NOW("click_view_now"),
    CLICK_DONT_SHOW_AGAIN("click_dont_show_again"),

}
