/*
 * Runs the now-playing bottom sheet. It has a collapsed pager with one card for the selected
 * device, and an expanded pager plus tabs with one page per device that has a queue. Device lists
 * arrive through reloadPlayer, setUpPlayers or startPlayers. These connect event sources, show or
 * hide the sheet and rebuild both pagers, with currentTab and listDevices shared so the collapsed
 * card follows the expanded page. Sheet state changes swap the bottom navigation and toggle arrow
 * and log open and close analytics, while the callback methods let pages and cards refresh, pause,
 * show progress or start ads. setupBehavior must run before show, hide, expand or collapse can
 * change the sheet.
 */
package com.telnotia.telnotia.ui.nowPlaying.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.EventListener
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.databinding.NowPlayingViewBinding
import com.telnotia.telnotia.ui.main.MainContract
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.nowPlaying.CallbackLoadingPlayer
import com.telnotia.telnotia.ui.nowPlaying.CallbackNowPlaying
import com.telnotia.telnotia.ui.nowPlaying.CollapsingListener
import com.telnotia.telnotia.ui.nowPlaying.NowPlayingContract
import com.telnotia.telnotia.ui.nowPlaying.presenter.NowPlayingPresenter
import com.telnotia.telnotia.ui.nowPlayingClosed.view.NowPlayingClosedView
import com.telnotia.telnotia.ui.nowPlayingClosed.view.adapter.NowPlayingClosedViewPagerAdapter
import com.telnotia.telnotia.ui.nowPlayingOpened.view.NowPlayingOpenedView
import com.telnotia.telnotia.ui.nowPlayingOpened.view.adapter.NowPlayingOpenedViewPagerAdapter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible

private const val TAG = "NowPlayingView"

class NowPlayingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), CallbackNowPlaying,
    CallbackLoadingPlayer, NowPlayingContract.View, EventListener {

    /**
     * Exposes this view as the CallbackNowPlaying handed to every expanded page adapter.
     */
    val callback: CallbackNowPlaying by lazy { this }

    /**
     * Counts changeState calls; while it is 0 changeState never collapses, so the first toggle
     * always expands.
     */
    private var isNumberCall = 0

    var collapsingListener: CollapsingListener? = null

    private val presenter: NowPlayingContract.Presenter by lazy {
        NowPlayingPresenter(context, this)
    }

    /**
     * Set when the user starts dragging and cleared once the slide ends fully open or fully
     * closed, so onSlide logs only drag-driven moves; taps are logged in changeState instead.
     */
    private var isDragging: Boolean = false

    private var filteredDevices: List<DeviceModel>? = null

    private var sheetBehavior: BottomSheetBehavior<NowPlayingView>? = null

    /**
     * showProgressIndicator sets it false and hideProgressIndicator sets it true; while it is
     * false a drag is forced back to collapsed.
     */
    private var expandableEnabled = false

    /**
     * Shapes the fade of the collapsed pager in onSlide.
     */
    private val accelerateInterpolator = DecelerateInterpolator()

    /**
     * Cast at construction, so this view can only be built with an Activity context.
     */
    private val myActivity = context as Activity

    val callbackLoadingPlayer: CallbackLoadingPlayer by lazy { this }

    /**
     * Position of the selected device in listDevices, shared by the expanded pager, its tabs and
     * the single collapsed card; setUpNowPlayingOpened recomputes it, and onPageSelected and
     * logoutDevice change it.
     */
    private var currentTab = 0

    /**
     * setUpNowPlayingOpened runs on every reload but the pager and tab layout are reused, so this
     * keeps their listeners from being added more than once.
     */
    private var listenersAdded = false

    /**
     * Devices of the last expanded-pager setup in page order; used to turn device ids into page
     * and tab positions and to keep the selection across reloads.
     */
    private var listDevices = mutableListOf<DeviceModel>()

    private var nowPlayingClosedViewPagerAdapter: NowPlayingClosedViewPagerAdapter? = null

    /**
     * The collapsed adapter holds this same list, so it is cleared and refilled in place rather
     * than replaced; it carries at most one device.
     */
    private val nowPlayingDeviceList = ArrayList<DeviceModel>()

    private var nowPlayingViewBinding: NowPlayingViewBinding

    /**
     * Registers for events before inflating; the binding is inflated with this view as parent,
     * which attaches the layout as this view's children.
     */
    init {
        EventsManager.setEventListener(this)
        val inflater = LayoutInflater.from(context)
        nowPlayingViewBinding = NowPlayingViewBinding.inflate(inflater, this)
        this.background = ContextCompat.getDrawable(context, R.drawable.compact_playing_bg)
    }

    /**
     * Collapsed look: banner background, up-arrow drawable and bottom navigation shown again;
     * myActivity must be a MainActivity.
     */
    private fun showBottomNav() {
        nowPlayingViewBinding.lytNowPlayingCollapsed.setBackgroundResource(R.drawable.banner_player_collapsed)
        nowPlayingViewBinding.ivToggleState.setImageResource(R.drawable.ic_arrow_up_black)
        (myActivity as MainActivity).showBottomNav()
    }

    /**
     * Expanded look: transparent header, down-arrow drawable and bottom navigation hidden.
     */
    private fun hideBottomNav() {
        nowPlayingViewBinding.lytNowPlayingCollapsed.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        nowPlayingViewBinding.ivToggleState.setImageResource(R.drawable.ic_arrow_down_2)
        (myActivity as MainActivity).hideBottomNav()
    }

    /**
     * Stores the behavior and hooks its callbacks. Until this runs sheetBehavior is null, and the
     * state changes in show, hide, expand and collapse are skipped.
     */
    fun setupBehavior(behavior: BottomSheetBehavior<NowPlayingView>) {
        sheetBehavior = behavior
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The collapsed pager fades out as the sheet opens. Example: offset 0.5
                // decelerates to 0.75, giving alpha 0.25. The pager is clickable only at exactly
                // 0.
                nowPlayingViewBinding.vpNowPlayingCollapsed.alpha = 1 - accelerateInterpolator.getInterpolation(slideOffset)
                nowPlayingViewBinding.vpNowPlayingCollapsed.isClickable = slideOffset == 0F

                // A drag that ends fully collapsed logs a close, and one that ends at offset 1
                // logs an open. isDragging is cleared either way, so later programmatic slides log
                // nothing.
                if (slideOffset == 0F) {
                    if (isDragging) {
                        analytics(false, false)
                    }
                    isDragging = false
                }

                if (slideOffset == 1F) {
                    if (isDragging) {
                        analytics(true, false)
                    }
                    isDragging = false
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> { // expanded
                        Log.d("NowPlayingView", "STATE_EXPANDED")
                        changeArrowRotation(true)
                        hideBottomNav()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> { // collapsed
                        Log.d("NowPlayingView", "STATE_COLLAPSED")
                        changeArrowRotation(false)
                        showBottomNav()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d("NowPlayingView", "STATE_HIDDEN")
                        // Hiding restores the bottom navigation but leaves the arrow as it was.
                        showBottomNav()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d("NowPlayingView", "STATE_DRAGGING")
                        // Marks the move as user-driven for the analytics in onSlide.
                        isDragging = true

                        // Set state if expanding is disabled
                        if (expandableEnabled)
                            hideBottomNav()
                        else
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d("NowPlayingView", "STATE_SETTLING or STATE_HALF_EXPANDED")
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        Log.d("NowPlayingView", "STATE_SETTLING or STATE_HALF_EXPANDED")
                    }
                }
            }
        })

        // Add listener
        nowPlayingViewBinding.ivToggleState.setOnClickListener { changeState() }
    }

    /**
     * The event name depends only on open; click appears only in the debug log, and every event
     * carries the same interaction/click page bundle.
     */
    private fun analytics(open: Boolean, click: Boolean) {
        Log.d("NowPlayingView", "ANLYTICS OPEN:" + open + " CLICK:" + click);

        AnalyticsManager().logEvent(if (open) "player_open" else "player_close", AnalyticsManager().getBundleCustomPageName("interaction", "click"))

    }

    /**
     * Toggles the sheet. It collapses only when the sheet is expanded, the first-play flag is
     * already cleared and this is not the first call; otherwise it expands and clears the flag.
     * Example: a first call on an already expanded sheet still takes the expand branch and logs an
     * open, and the second call collapses.
     */
    internal fun changeState() {
        val prefsManager = PreferencesManager(context)

        val isFirstPLay = prefsManager.isFirstPlay

        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED && !isFirstPLay && isNumberCall > 0) {
            analytics(false, true)
            collapse()
        }
        else {
            // Called directly as well as from onStateChanged, so the header also switches when the
            // sheet is already expanded and no state change fires.
            hideBottomNav()
            analytics(true, true)
            prefsManager.isFirstPlay = false
            expand()
        }

        isNumberCall++
    }

    /**
     * Always resets rotation to 0 whatever isExpanded is; the arrow's direction comes from the
     * drawables set in showBottomNav and hideBottomNav.
     */
    fun changeArrowRotation(isExpanded: Boolean) {
        nowPlayingViewBinding.ivToggleState.rotation = 0F
    }

    /**
     * Hides the fake view, then allows and requests the hidden state; hideable has to be set first
     * for the hidden state to be accepted.
     */
    fun hide() {
        collapsingListener?.hideFakeView()
        sheetBehavior?.isHideable = true // this is important to hide completely
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the sheet as not hideable. With the first-TV-linked flag set it opens expanded. If the
     * sheet is already collapsed, requesting that state again would not reach onStateChanged, so
     * the arrow and bottom navigation are reset here; otherwise collapsed is requested and the
     * callback does that work.
     */
    fun show() {
        collapsingListener?.showFakeView()
        sheetBehavior?.isHideable = false
        val prefsManager = PreferencesManager(context)

        if (prefsManager.isFirstTVLinked) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        else if (sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            changeArrowRotation(false)
            showBottomNav()
        } else {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Collapses the sheet, showing the home tooltips when the activity is MainActivity; hideable
     * is turned off after the state is set.
     */
    private fun collapse() {
        if (myActivity is MainActivity) {
            (myActivity as MainActivity).showHomeTooltips()
        }
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        sheetBehavior?.isHideable = false
    }

    /**
     * Expands every time, but the tooltip sequence runs only once. The preference is set and the
     * fake tooltip view shown; 1000 ms later it is hidden and the first expanded page shows its
     * tooltips. context must be a MainActivity.
     */
    private fun expand() {
        val binding = (context as MainActivity).mainBinding

        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior?.isHideable = false

        val prefsManager = PreferencesManager(context)
        val playerTooltipsShown = prefsManager.isPlayerTooltipsShown
        if (playerTooltipsShown) return

        prefsManager.isPlayerTooltipsShown = true
        binding?.fakeViewTooltip?.let { it.visible() }

        Handler(Looper.getMainLooper()).postDelayed({
            binding?.fakeViewTooltip?.let { it.gone() }
            (nowPlayingViewBinding.vpNowPlayingExpanded[0] as? NowPlayingOpenedView)?.showToolTips()
        }, 1000)
    }

    override fun isExpanded(): Boolean {
        return sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Needs listDevices to be non-empty and devices to contain the first request's tv id; first()
     * or devices[index] throws otherwise. That device is marked as queued on the passed model
     * itself. Event sources get every queued or active device, while the pagers get only the
     * queued ones, with the request's tv selected.
     */
    fun startPlayers(devices: List<DeviceModel>, listDevices: List<DeviceRequest>) {
        val deviceRequest = listDevices.first()
        val index = devices.indexOfFirst { it.id == deviceRequest.tv}
        Log.d("NowPlayingView", "startPlayers: "+" devices: "+devices)

        devices[index].hasQueue = true

        this.filteredDevices = devices.filter { it.hasQueue || it.active }
        loadEventManager(filteredDevices!!)

        this.filteredDevices = devices.filter { it.hasQueue }

        // The expanded setup runs first here, so currentTab already fits the new list when the
        // collapsed card picks devices[currentTab].
        setUpNowPlayingOpened(filteredDevices!!, deviceRequest.tv, false)
        setUpNowPlayingClosed(filteredDevices!!)

    }

    /**
     * Example: A is active without a queue and B has a queue. Event sources connect A and B, then
     * the sheet shows with B's pages only. With no queued device the sheet hides even if some are
     * active, and with no queued or active device it hides without connecting sources.
     */
    fun setUpPlayers(devices: List<DeviceModel>, deviceSelected: Int, showPopUp: Boolean) {
        this.filteredDevices = devices.filter { it.hasQueue || it.active }
        if (filteredDevices!!.isNotEmpty()) {
            loadEventManager(this.filteredDevices!!)

            this.filteredDevices = devices.filter { it.hasQueue }

            if (filteredDevices!!.isNotEmpty()) {
                show()
                // The collapsed card is set up before the expanded pager, so it uses the
                // currentTab from the previous setup; setUpNowPlayingOpened then recomputes it
                // from deviceSelected.
                setUpNowPlayingClosed(filteredDevices!!.toMutableList())
                setUpNowPlayingOpened(filteredDevices!!.toMutableList(), deviceSelected, showPopUp)
            } else {
                hide()
            }
        } else {
            hide()
        }
    }

    /**
     * The collapsed pager shows a single card, so only its first child is refreshed, with progress
     * shown.
     */
    internal fun updateCloseDevice() {
        val view = nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView
        view?.update(callbackLoadingPlayer, true)
    }

    /**
     * Puts devices[currentTab] into the shared one-item list; when the list is empty or currentTab
     * is past its end, nothing changes. The adapter is built once and afterwards only notified.
     * Example: with two devices and currentTab 1, the list becomes [devices[1]].
     */
    private fun setUpNowPlayingClosed(devices: List<DeviceModel>) {
        val devicesSelected = mutableListOf<DeviceModel>()

        if (!devices.isEmpty() && devices.size > currentTab) {
            val device = devices[currentTab]
            devicesSelected.add(device)
            nowPlayingDeviceList.clear()
            nowPlayingDeviceList.addAll(devicesSelected)
            if (nowPlayingClosedViewPagerAdapter == null) {
                // A tap on the card toggles the sheet, and the second lambda runs each time the
                // adapter creates a card, loading that card's data.
                nowPlayingClosedViewPagerAdapter = NowPlayingClosedViewPagerAdapter(
                    context,
                    nowPlayingDeviceList,
                    { changeState() },
                    { updateCloseDevice()
                    }
                )
                nowPlayingViewBinding.vpNowPlayingCollapsed.adapter = nowPlayingClosedViewPagerAdapter
            } else {
                nowPlayingClosedViewPagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setUpNowPlayingOpened(
        devices: List<DeviceModel>,
        deviceSelected: Int,
        showAdPopUp: Boolean
    ) {
        // A fresh adapter is set on every call; listDevices keeps the same order, so device ids
        // map to page positions.
        listDevices = devices.toMutableList()
        nowPlayingViewBinding.vpNowPlayingExpanded.adapter = NowPlayingOpenedViewPagerAdapter(
            context,
            devices,
            callback,
            { showLoading(0) }
        )

        // Keeps every page alive so all of them stay reachable as pager children. ViewPager raises
        // limits below 1 to 1, so one device gives 0, which is used as 1.
        nowPlayingViewBinding.vpNowPlayingExpanded.offscreenPageLimit = devices.size - 1

        // The result is -1 when deviceSelected is not among the devices, and that falls back to
        // the first tab.
        currentTab = devices.indexOfFirst { it.id == deviceSelected }

        if (currentTab == -1) currentTab = 0

        nowPlayingViewBinding.vpNowPlayingExpanded.currentItem = currentTab
        // Right after an adapter swap the pager has no pages yet: they are asked for their data
        // once it has laid them out. The childCount check skips pages not yet created.
        nowPlayingViewBinding.vpNowPlayingExpanded.post { for (i in devices.indices) {
            if (   i >= 0
                && i < nowPlayingViewBinding.vpNowPlayingExpanded.childCount) {
                Log.d("NowPlayingView", "setUpNowPlayingOpened")
                // On the selected page the refresh is skipped when an ad popup follows, because
                // playingAd is posted below to pause that page and start the popup.
                if (i == currentTab ) {
                    if (!showAdPopUp) {
                        (nowPlayingViewBinding.vpNowPlayingExpanded[i] as? NowPlayingOpenedView)?.update(false)
                    }
                } else {
                    (nowPlayingViewBinding.vpNowPlayingExpanded[i] as? NowPlayingOpenedView)?.update(false)
                }
            }
        } }

        // Rebuilds the tabs from the adapter and replaces their custom views, so setUpTabs and the
        // selected-tab styling must run after it.
        nowPlayingViewBinding.tabsPlayingExpanded.setupWithViewPager(nowPlayingViewBinding.vpNowPlayingExpanded)

        setUpTabs(devices)

        setUpSelectedTab(nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(currentTab), true)
        setupListeners()

        // Posted so the pages are laid out first; playingAd does nothing while either pager has no
        // children.
        if (showAdPopUp) {
            nowPlayingViewBinding.vpNowPlayingExpanded.post { playingAd(currentTab) }
        }
    }

    /**
     * Gives each tab the custom layout plus its device's colors and name; assumes the tab count
     * does not exceed devices.size.
     */
    private fun setUpTabs(devices: List<DeviceModel>) {
        for (i in 0 until nowPlayingViewBinding.tabsPlayingExpanded.tabCount) {
            nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(i)?.setCustomView(R.layout.ws_now_playing_opened_tab)
            setUpTabContent(devices[i], i)
        }
    }

    /**
     * Selected tabs get the larger title size at full opacity, the others the smaller size at half
     * opacity.
     */
    private fun setUpSelectedTab(tab: TabLayout.Tab?, selected: Boolean) {
        if (selected) {
            tab?.customView?.findViewById<TextView>(R.id.tabTitle)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xxnormal))
            tab?.customView?.findViewById<TextView>(R.id.tabTitle)?.alpha = 1F
        } else {
            tab?.customView?.findViewById<TextView>(R.id.tabTitle)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xxsmall))
            tab?.customView?.findViewById<TextView>(R.id.tabTitle)?.alpha = 0.5F
        }
    }

    /**
     * Active and playing is orangey red, active and idle is white, and inactive is bluey grey. The
     * same color tints the icon and the title, and the title becomes the device name. Wrapped in
     * runOnUiThread so callers on other threads can use it.
     */
    override fun setUpTabContent(device: DeviceModel, position: Int) {
        myActivity.runOnUiThread {
            if (context != null) {
                val stateColor: Int
                if (device.active) {
                    stateColor = if (device.playing) {
                        ContextCompat.getColor(context, R.color.orangey_red_two)
                    } else {
                        ContextCompat.getColor(context, R.color.white)
                    }
                    val tabIcon = nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
                        ?.findViewById<ImageView>(R.id.icPublished)

                    if (tabIcon != null) {
                        ImageViewCompat.setImageTintList(
                            tabIcon,
                            ColorStateList.valueOf(stateColor)
                        )
                    }

                    nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
                        ?.findViewById<TextView>(R.id.tabTitle)
                        ?.setTextColor(stateColor)
                } else {
                    stateColor = ContextCompat.getColor(context, R.color.bluey_grey)

                    nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
                        ?.findViewById<TextView>(R.id.tabTitle)
                        ?.setTextColor(stateColor)

                    nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
                        ?.findViewById<ImageView>(R.id.icPublished)
                        ?.let {
                            ImageViewCompat.setImageTintList(
                                it,
                                ColorStateList.valueOf(stateColor)
                            )
                        }
                }

                nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
                    ?.findViewById<TextView>(R.id.tabTitle)
                    ?.text = device.name
            }
        }
    }

    /**
     * Added once. A page change refreshes that page, moves the collapsed pager, stores the tab and
     * puts the new device into the collapsed card.
     */
    private fun setupListeners() {
        if (listenersAdded) return
        listenersAdded = true

        nowPlayingViewBinding.vpNowPlayingExpanded.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                Log.d("NowPlayingView", "onPageSelected")
                (nowPlayingViewBinding.vpNowPlayingExpanded[position] as? NowPlayingOpenedView)?.update(false)
                // The collapsed adapter has one page, so ViewPager clamps any larger position to
                // 0; the card's device changes through setUpNowPlayingClosed below.
                nowPlayingViewBinding.vpNowPlayingCollapsed.currentItem = position
                currentTab = position
                setUpNowPlayingClosed(listDevices)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        nowPlayingViewBinding.tabsPlayingExpanded.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUpSelectedTab(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setUpSelectedTab(tab, true)
            }
        })
    }

    override fun callCollapse() {
        collapse()
    }

    override fun callExpand() {
        expand()
    }

    /**
     * Shows progress on the collapsed card and stops the countdown on expanded page id; id must be
     * below the expanded pager's child count, since only emptiness is checked.
     */
    override fun showLoading(id: Int) {
        myActivity.runOnUiThread {
            if (nowPlayingViewBinding.vpNowPlayingCollapsed.childCount != 0) {
                nowPlayingViewBinding.progressBarContent.visibility = View.VISIBLE
                (nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView)?.showImageLoading()
            }
            if (nowPlayingViewBinding.vpNowPlayingExpanded.childCount != 0) {
                (nowPlayingViewBinding.vpNowPlayingExpanded[id] as? NowPlayingOpenedView)?.stopCountDown()
            }
        }
    }

    /**
     * Hides the collapsed progress and restarts the countdown on page index, skipped when that
     * index has no child yet.
     */
    override fun hideLoading(index: Int) {
        myActivity.runOnUiThread {
            if (nowPlayingViewBinding.vpNowPlayingCollapsed.childCount != 0) {
                nowPlayingViewBinding.progressBarContent.visibility = View.GONE
                (nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView)?.hideImageLoading()
            }
            if (nowPlayingViewBinding.vpNowPlayingExpanded.childCount != 0 && nowPlayingViewBinding.vpNowPlayingExpanded.childCount > index) {
                (nowPlayingViewBinding.vpNowPlayingExpanded[index] as? NowPlayingOpenedView)?.initCountDown()
            }
        }
    }

    /**
     * id is a page position, checked against the expanded pager's children. Both branches below
     * refresh the collapsed pager's first child, which holds the single card, then notify its
     * adapter.
     */
    override fun updateDevice(id: Int) {
        myActivity.runOnUiThread {
            if (context != null) {
                Log.d("NowPlayingView", "updateDevice: " + id)
                if (   id >= 0
                    && id < nowPlayingViewBinding.vpNowPlayingExpanded.childCount) {
                    (nowPlayingViewBinding.vpNowPlayingExpanded[id] as? NowPlayingOpenedView)?.update(false)
                } else {
                    Log.e("NowPlayingView", "ERROR updateDevice")
                }
                if (nowPlayingViewBinding.vpNowPlayingCollapsed.childCount > 0) {
                    if (id == 0) {
                        (nowPlayingViewBinding.vpNowPlayingCollapsed[id] as? NowPlayingClosedView)?.update(
                            callbackLoadingPlayer,
                            true
                        )
                    } else {
                        (nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView)?.update(
                            callbackLoadingPlayer,
                            true
                        )
                    }
                    nowPlayingViewBinding.vpNowPlayingCollapsed.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun reload() {
        presenter.reloadPlayer()
    }

    /**
     * Toggles through changeState on the UI thread; since the first changeState call always
     * expands, a first call here opens the player.
     */
    override fun expandInitPlayer() {
        myActivity.runOnUiThread {
            changeState()
        }
    }

    /**
     * index is a page position in the expanded pager and is not bounds-checked.
     */
    override fun pauseDevice(index: Int) {
        myActivity.runOnUiThread {
            if (context != null) {
                (nowPlayingViewBinding.vpNowPlayingExpanded[index] as? NowPlayingOpenedView)?.pause()
            }
        }
    }

    /**
     * Pauses the page at index and opens its ad popup, then refreshes the collapsed card. Until
     * both pagers have children it only logs, which covers the post from setUpNowPlayingOpened
     * firing early.
     */
    override fun playingAd(index: Int) {
        Log.d("NowPlayingView", "PLAYING AD: 16");
        myActivity.runOnUiThread {
            if (context != null) {
                if (nowPlayingViewBinding.vpNowPlayingExpanded.childCount > 0 &&
                    nowPlayingViewBinding.vpNowPlayingCollapsed.childCount > 0) {

                    (nowPlayingViewBinding.vpNowPlayingExpanded[index] as? NowPlayingOpenedView)?.pauseAndStartPopup()

                    if (index == 0) {
                        (nowPlayingViewBinding.vpNowPlayingCollapsed[index] as? NowPlayingClosedView)?.update(
                            callbackLoadingPlayer,
                            true
                        )
                    } else {
                        (nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView)?.update(
                            callbackLoadingPlayer,
                            true
                        )
                    }

                    nowPlayingViewBinding.vpNowPlayingCollapsed.adapter?.notifyDataSetChanged()
                } else {
                    Log.d("NowPlayingView", "AUN NO ESTAN CREADOS")
                }
            }
        }
    }

    /**
     * Maps deviceId to its page through listDevices; an unknown id gives -1, and then nothing is
     * done. Exceptions from the refreshes are caught and printed.
     */
    override fun playAfterAd(deviceId: Int) {
        myActivity.runOnUiThread {
            val index = listDevices.indexOfFirst { it.id == deviceId }
            if (context != null) {
                Log.d("NowPlayingView", "playAfterAd")
                if (nowPlayingViewBinding.vpNowPlayingExpanded.childCount > 0 &&
                    nowPlayingViewBinding.vpNowPlayingCollapsed.childCount > 0 && index >= 0) {

                    try {
                        (nowPlayingViewBinding.vpNowPlayingExpanded[index] as? NowPlayingOpenedView)?.update(true)

                        if (id == 0) {
                            (nowPlayingViewBinding.vpNowPlayingCollapsed[index] as? NowPlayingClosedView)?.update(
                                callbackLoadingPlayer,
                                true
                            )
                        } else {
                            (nowPlayingViewBinding.vpNowPlayingCollapsed[0] as? NowPlayingClosedView)?.update(
                                callbackLoadingPlayer,
                                true
                            )
                        }

                        nowPlayingViewBinding.vpNowPlayingCollapsed.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Log.d("NowPlayingView", "AUN NO ESTAN CREADOS")
                }
            }
        }
    }

    /**
     * If the logged-out device's tab was selected, selection falls back to the first tab; the
     * device list is then fetched again and returns through reloadPlayer.
     */
    override fun logoutDevice(index: Int) {
        myActivity.runOnUiThread {
            if (index == currentTab) {
                currentTab = 0
            }
            presenter.reloadPlayer()
        }
    }

    /**
     * Receives the presenter's result. No devices hides the sheet and tells the main activity
     * nothing is paired; otherwise it reports pairing and rebuilds the players.
     */
    override fun reloadPlayer(devices: List<DeviceModel>, showPopUp: Boolean) {
        myActivity.runOnUiThread {
            if (devices.isEmpty()) {
                hide()
                if (myActivity is MainContract.View) {
                    (myActivity as MainContract.View).setDevicesPaired(false)
                }
            } else {
                // Only a tab beyond the list size resets to 0. The id of the device on that tab is
                // then passed on as deviceSelected.
                if (devices.size < currentTab) {
                    currentTab = 0
                }
                if (myActivity is MainContract.View) {
                    (myActivity as MainContract.View).setDevicesPaired(true)
                }
                // Example: old list [A, B] with currentTab 1 passes B's id, and if B is gone from
                // the new list, setUpNowPlayingOpened falls back to tab 0. With an empty old list
                // the first new device's id is used.
                setUpPlayers(devices, listDevices.getOrNull(currentTab)?.id ?: devices.first().id, showPopUp)
            }
        }
    }

    /**
     * Connects the event manager, whose listener was registered in init, to these devices.
     */
    private fun loadEventManager(devices: List<DeviceModel>) {
        EventsManager.connectSources(devices)
    }

    override fun callReloadPlayer() {
        presenter.reloadPlayer()
    }

    /**
     * Recolors one tab by device id with the same colors as setUpTabContent, reading the active
     * flag from listDevices. An unknown id gives position -1, for which getTabAt returns null, so
     * nothing changes.
     */
    override fun updateTabStatus(deviceId: Int, isPlaying: Boolean){
        val position: Int = listDevices.indexOfFirst { it.id == deviceId}
        val color: Int
        if (!isPlaying) {
            val device: DeviceModel? = listDevices.firstOrNull{it.id == deviceId}
            color = if (device != null && device.active) {
                ContextCompat.getColor(context, R.color.white)
            } else {
                ContextCompat.getColor(context, R.color.bluey_grey)
            }
        } else {

            color = ContextCompat.getColor(context, R.color.orangey_red_two)
        }
        nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
            ?.findViewById<TextView>(R.id.tabTitle)
            ?.setTextColor(color)
        nowPlayingViewBinding.tabsPlayingExpanded.getTabAt(position)?.customView
            ?.findViewById<ImageView>(R.id.icPublished)
            ?.let {
                ImageViewCompat.setImageTintList(
                    it,
                    ColorStateList.valueOf(color)
                )
            }

    }

    /**
     * The progress helpers always target page 0.
     */
    override fun callShowProgress() {
        showLoading(0)
    }

    override fun callHideProgress() {
        hideLoading(0)
    }

    /**
     * Called while the collapsed card loads: dragging now snaps back to collapsed and the toggle
     * is hidden. hideProgressIndicator reverses both and also makes the collapsed pager visible.
     */
    override fun showProgressIndicator() {
        expandableEnabled = false
        nowPlayingViewBinding.ivToggleState.gone()
    }

    override fun hideProgressIndicator() {
        expandableEnabled = true
        nowPlayingViewBinding.vpNowPlayingCollapsed.visible()
        nowPlayingViewBinding.ivToggleState.visible()
    }
}
