/*
 * Binds the survey dialog layout, which holds two editable answer fields, two question texts, a
 * title and two text actions, to typed final fields. The inflate overloads inflate
 * R.layout.dialog_fragment_survey_weldevo_api and pass the view to bind, while bind alone serves a
 * view that was inflated elsewhere. bind checks all seven ids in order and throws on the first one
 * it cannot find, so any binding that is returned has every view set. The root is kept private and
 * exposed through getRoot.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.dialog_fragment_survey_weldevo_api.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class DialogFragmentSurveyWeldevoApiBinding implements ViewBinding {
    /**
     * The type is fixed by the cast in bind: the layout's top view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The answer fields are AppCompatEditText, so callers read what the user typed through getText
     * on these references.
     */
    @NonNull
    public final AppCompatEditText surveyAnswer1;

    @NonNull
    public final AppCompatEditText surveyAnswer2;

    /**
     * The cancel and send controls are plain TextViews; the behaviour of any click on them is set
     * by whoever holds the binding.
     */
    @NonNull
    public final TextView surveyFragmentCancelTextView;

    @NonNull
    public final TextView surveyFragmentSendTextView;

    @NonNull
    public final AppCompatTextView surveyQuestion1;

    @NonNull
    public final AppCompatTextView surveyQuestion2;

    @NonNull
    public final TextView surveyTitle;

    /**
     * Only bind calls this constructor, after every argument has been checked for null.
     */
    private DialogFragmentSurveyWeldevoApiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText surveyAnswer1,
            @NonNull AppCompatEditText surveyAnswer2,
            @NonNull TextView surveyFragmentCancelTextView,
            @NonNull TextView surveyFragmentSendTextView,
            @NonNull AppCompatTextView surveyQuestion1,
            @NonNull AppCompatTextView surveyQuestion2,
            @NonNull TextView surveyTitle
    ) {
        this.rootView = rootView;
        this.surveyAnswer1 = surveyAnswer1;
        this.surveyAnswer2 = surveyAnswer2;
        this.surveyFragmentCancelTextView = surveyFragmentCancelTextView;
        this.surveyFragmentSendTextView = surveyFragmentSendTextView;
        this.surveyQuestion1 = surveyQuestion1;
        this.surveyQuestion2 = surveyQuestion2;
        this.surveyTitle = surveyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No-parent form: the view is inflated detached and without layout params taken from a parent.
     */
    @NonNull
    public static DialogFragmentSurveyWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentSurveyWeldevoApiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so it returns the layout root; parent, when present,
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_survey_weldevo_api, parent, false);
        // parent must not be null when attachToParent is true, because addView is invoked on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search rootView and everything below it in field order; when more than one view is
     * absent, only the earliest in that order is named.
     */
    @NonNull
    public static DialogFragmentSurveyWeldevoApiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            id = R.id.surveyAnswer1;
            AppCompatEditText surveyAnswer1 = rootView.findViewById(id);
            if (surveyAnswer1 == null) {
                break missingId;
            }

            id = R.id.surveyAnswer2;
            AppCompatEditText surveyAnswer2 = rootView.findViewById(id);
            if (surveyAnswer2 == null) {
                break missingId;
            }

            id = R.id.surveyFragmentCancelTextView;
            TextView surveyFragmentCancelTextView = rootView.findViewById(id);
            if (surveyFragmentCancelTextView == null) {
                break missingId;
            }

            id = R.id.surveyFragmentSendTextView;
            TextView surveyFragmentSendTextView = rootView.findViewById(id);
            if (surveyFragmentSendTextView == null) {
                break missingId;
            }

            // For example, if both answers and both actions are found but this question is absent,
            // id equals R.id.surveyQuestion1 when the break runs, and that name goes into the
            // message.
            id = R.id.surveyQuestion1;
            AppCompatTextView surveyQuestion1 = rootView.findViewById(id);
            if (surveyQuestion1 == null) {
                break missingId;
            }

            id = R.id.surveyQuestion2;
            AppCompatTextView surveyQuestion2 = rootView.findViewById(id);
            if (surveyQuestion2 == null) {
                break missingId;
            }

            id = R.id.surveyTitle;
            TextView surveyTitle = rootView.findViewById(id);
            if (surveyTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after every lookup, so a wrong root class raises
            // ClassCastException even when all children exist.
            return new DialogFragmentSurveyWeldevoApiBinding((ConstraintLayout) rootView,
                    surveyAnswer1, surveyAnswer2, surveyFragmentCancelTextView,
                    surveyFragmentSendTextView, surveyQuestion1, surveyQuestion2, surveyTitle);
        }
        // Only a break reaches this point, and id then holds the id that failed; getResourceName
        // makes it readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
