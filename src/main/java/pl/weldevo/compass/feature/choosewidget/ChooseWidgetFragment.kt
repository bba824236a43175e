/*
 * Lets the user manage two lists of widget cards: the chosen ones, which can be reordered by
 * dragging, and the ones not chosen. Tapping a card in one list hands it to the other list's
 * adapter, and each tap is logged as an analytics event. A single observer combines the widget
 * lists with the no-ads state, which fills both adapters and decides whether the subscribe prompt
 * is shown. When the fragment stops, the current contents of both adapters are passed back to the
 * view model.
 */
package pl.weldevo.compass.feature.choosewidget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.visible
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.zipLiveData

@AndroidEntryPoint
class ChooseWidgetFragment : Hilt_ChooseWidgetFragment(), StartDragListener {

    private val chooseWidgetVewModel: ChooseWidgetVewModel by viewModels()

    /**
     * Set up in initRecyclerView. requestDrag uses it, so it must be assigned before the chosen
     * adapter can ask for a drag.
     */
    private lateinit var touchHelper: ItemTouchHelper
    private lateinit var notChooseAdapter: NotChooseWidgetAdapter

    private lateinit var chooseAdapter: ChooseWidgetAdapter

    @SuppressLint("NotifyDataSetChanged")
    private fun addItemToChooseList(
        widgetModel: WidgetModel,
    ) {
        chooseWidgetVewModel.sendToFirebaseAnalytics(FirebaseEvent.click_add_card_to_list)
        chooseAdapter.addItemToList(widgetModel)
    }

    private fun initObserver() {
        // Emits a pair: the view model's widget list and the no-ads flag turned into LiveData.
        // Both adapters are refilled from the combined value each time it emits.
        zipLiveData(
            chooseWidgetVewModel.getWidgetList(),
            coreMainVM.noAdsActive.asLiveData()
        ).observe(viewLifecycleOwner){
            val (widgetList, noAds) = it
            // The widget list is itself a pair: the chosen widgets first, then the not chosen
            // ones.
            val (choseWidgetList, notChooseWidgetList) = widgetList
            val isSubscription = noAds
            // If no-ads is true, the subscribe views are left as they are and the chosen adapter
            // is marked premium.
            showSubscribeButton(isSubscription)
            chooseAdapter.setList(choseWidgetList)
            chooseAdapter.isPremium(isSubscription)
            notChooseAdapter.setList(notChooseWidgetList)
        }
    }

    private fun initRecyclerView(view: View) {
        // Tapping an item in the chosen list sends it to the not-chosen adapter. The reverse path
        // is wired for notChooseAdapter below.
        chooseAdapter = ChooseWidgetAdapter { widgetModel ->
            addItemToNotChooseList(widgetModel)
        }
        // ItemMoveCallbackListener gets the chosen adapter, so drag moves act on that list.
        // setListener(this) lets its rows start drags through requestDrag.
        val callback: ItemTouchHelper.Callback = ItemMoveCallbackListener(chooseAdapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(view.findViewById(R.id.recyclerChooseWidget))
        chooseAdapter.setListener(this)
        view.findViewById<RecyclerView>(R.id.recyclerChooseWidget).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chooseAdapter
            // Animations are turned off only for the draggable chosen list. The not-chosen list
            // keeps its defaults.
            animation = null
            itemAnimator = null
        }
        notChooseAdapter = NotChooseWidgetAdapter { widgetModel ->
            addItemToChooseList(widgetModel)
        }
        view.findViewById<RecyclerView>(R.id.recyclerNotSelectedWidget).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notChooseAdapter
        }
        // Called after both adapters exist.
        chooseWidgetVewModel.getChooseWidget()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_choose_widget, container, false)
        initRecyclerView(view)
        initObserver()
        view.findViewById<Button>(R.id.subscribeButton).setOnClickListener {
            chooseWidgetVewModel.sendToFirebaseAnalytics(FirebaseEvent.click_subscribe_cardmng)
            findNavController().safeNavigate(R.id.action_chooseWidgetFragment_to_subscribe)
        }
        return view
    }

    override fun onStop() {
        // The adapters' lists are read before super.onStop and passed to updateList, so reorders
        // and moves made on this screen reach the view model whenever the fragment stops.
        val chooseList = chooseAdapter.getList()
        chooseWidgetVewModel.updateList(chooseList, notChooseAdapter.getList())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Started from a chosen-list row through the StartDragListener set in initRecyclerView.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showSubscribeButton(isSubscription: Boolean) {
        // The subscribe views are only ever made visible here and never hidden.
        if (!isSubscription) {
            requireView().findViewById<ImageView>(R.id.backgroundSubButton).visible()
            requireView().findViewById<TextView>(R.id.subscribeText).visible()
            requireView().findViewById<Button>(R.id.subscribeButton).visible()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemToNotChooseList(widgetModel: WidgetModel) {
        chooseWidgetVewModel.sendToFirebaseAnalytics(FirebaseEvent.click_delete_card_from_list)
        notChooseAdapter.addItemToList(widgetModel)
    }
}
