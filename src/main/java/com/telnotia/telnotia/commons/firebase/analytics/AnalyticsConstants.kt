/*
 * Holds the string keys and values the app passes to Firebase Analytics: event names, event
 * parameter keys, parameter values that name pages, buttons and content types, user property names
 * and the values those properties take. AnalyticsManager and the analytics extension functions
 * read these constants when they log events or set user properties. Changing a string here changes
 * what appears in the Analytics reports, and data logged under the old string stays under the old
 * name. Firebase limits event names to 40 characters and user property names to 24, and both must
 * start with a letter and use only letters, digits and underscores.
 */
package com.telnotia.telnotia.commons.firebase.analytics

/**
 * Holds only compile-time constants and no state, so nothing needs setting up before any value is
 * read.
 */
object AnalyticsConstants {


    /*****************************************************************
     ** MARK: - EVENTS
     *****************************************************************/
    const val EV_HOME                                   = "home"
    /**
     * Each value in this block is passed as the event name to AnalyticsManager.logEvent. Firebase
     * matches event names exactly, including case, so every distinct string shows up as its own
     * event in reports.
     */
    const val EV_SETTINGS                               = "click_settings"
    const val EV_SETTING_PAGES                          = "click_setting_pages"
    const val EV_SEE_ALL_MORE                           = "click_see_all_more"
    const val EV_SEE_ALL_ARTWORKS                       = "showcase_click_see_all_artworks"

    const val EV_CONNECT_TV_FLOATING                    = "connect_tv_floating_button"

    const val EV_INTRO_SIGNUP                           = "click_intro_signup"
    const val EV_INTRO_LOGIN                            = "click_intro_login"

    const val EV_SIGNUP                                 = "register"
    const val EV_SIGNUP_EMAIL                           = "click_signup_email"
    const val EV_SIGNUP_GOOGLE                          = "click_signup_google"
    const val EV_SIGNUP_FACEBOOK                        = "click_signup_facebook"

    /**
     * "login" is the same string as FirebaseAnalytics.Event.LOGIN, so this is reported under
     * Firebase's predefined login event rather than as a custom event.
     */
    const val EV_LOGIN                                  = "login"
    const val EV_LOGIN_EMAIL                            = "click_login_email"
    const val EV_LOGIN_GOOGLE                           = "click_login_google"
    const val EV_LOGIN_FACEBOOK                         = "click_login_facebook"

    const val EV_LOGOUT                                 = "logout"
    const val EV_PROFILE                                = "profile"
    const val EV_OWNER_BOX                              = "click_owner_box"
    const val EV_OWNER_NAME                             = "click_owner_name"

    const val EV_SERACH                                 = "click_search"

    /**
     * Logged by navigationAnalytics, which maps a navigation destination id to one of these four
     * names.
     */
    const val EV_NAVBAR_HOME                            = "click_navbar_home"
    const val EV_NAVBAR_SEARCH                          = "click_navbar_search"
    const val EV_NAVBAR_LIBRARY                         = "click_navbar_library"
    const val EV_NAVBAR_PROFILE                         = "click_navbar_profile"

    const val EV_COMPILATION                            = "click_compilation"

    const val EV_SHARE_BUTTON                           = "click_share_button"

    /**
     * "click_send_verification_profile_page" is 36 characters, close to the 40-character
     * event-name limit.
     */
    const val EV_PROFILE_SEND_VERIFICATION              = "click_send_verification_profile_page"
    const val EV_PROFILE_UPGRADE                        = "click_upgrade_profile_page"

    /// Screen events -- user messages. ///

    const val EV_TV_PAUSED_UPGRADE                      = "screen_TV_paused_click_upgrade"
    /**
     * These screen_ names mix upper case (TV, X) with lower case. Firebase accepts that, but
     * because names are matched exactly, any report filter must use the same casing.
     */
    const val EV_TV_PAUSED_FREE                         = "screen_TV_paused_click_free"
    const val EV_ONHOLD_X                               = "screen_user_onhold_click_X"
    const val EV_ONHOLD_UPGRADE                         = "screen_user_onhold_click_update"
    const val EV_ONHOLD_FREE                            = "screen_user_onhold_click_free"
    const val EV_LIMIT_TIME_UPGRADE                     = "screen_limit_time_click_upgrade"
    const val EV_LIMIT_TIME_FREE                        = "screen_limit_time_click_free"
    const val EV_SKIP_ARTWORK_UPGRADE                   = "screen_skip_artworks_click_upgrade"
    const val EV_SKIP_ARTKORK_FREE                      = "screen_skip_artworks_click_free"
    const val EV_TRYPREMIUM_START                       = "screen_trypremium_start_click_start"
    const val EV_TRYPREMIUM_FREE                        = "screen_trypremium_isover_click_free"
    /**
     * "screen_trypremium_isover_click_upgrade" is 38 characters, so only two more would fit under
     * the event-name limit.
     */
    const val EV_TRYPREMIUM_UPGRADE                     = "screen_trypremium_isover_click_upgrade"

    // Limit time
    const val EV_LIMIT_TIME_BASIC_CLOSE                       = "screen_limit_time_basic_click_close"
    /**
     * At 39 characters this name is one short of the 40-character event-name limit, so Firebase
     * would not accept a name with any longer suffix.
     */
    const val EV_LIMIT_TIME_BASIC_GOPREMIUM                  = "screen_limit_time_basic_click_gopremium"

    const val EV_PLAYER_CLOSE                           = "player_close"
    const val EV_PLAYER_OPEN                            = "player_open"
    /**
     * "interaction" and "click" have no screen prefix, so the event name alone does not show which
     * screen sent them; any distinction has to come from the Bundle parameters.
     */
    const val EV_PLAYER_INTERACTION                     = "interaction"
    const val EV_PLAYER_CLICK                           = "click"
    const val EV_PLAYER_PAUSE                           = "player_pause"
    const val EV_PLAYER_SWIPE                           = "click"
    const val EV_PLAYER_SUFFLE                          = "player_suffle_button"
    const val EV_PLAYER_PLAY                            = "play_button"
    const val EV_PLAYER_PREVIOUS                        = "player_previous_button"
    const val EV_PLAYER_NEXT                            = "player_next_button"
    const val EV_PLAYER_REPEAT                          = "player_repeat_button"
    const val EV_PLAYER_MORE                            = "player_more_button"
    const val EV_PLAYER_SETUP_DISPLAY                   = "player_setupdisplay_button"


    /*****************************************************************
     ** MARK: - EV PARAMETERS
     *****************************************************************/
    const val EV_PRO_PAGE_NAME                          = "page_name"
    /**
     * Parameter keys used inside event Bundles. All of them except click_text are written by name
     * in AnalyticsManager's getBundle functions. Firebase limits parameter keys to 40 characters
     * and one event to 25 parameters.
     */
    const val EV_PRO_CLICK_TEXT                         = "click_text"
    const val EV_PRO_SHARE_OWNER_ID                     = "owner_id"
    const val EV_PRO_SHARE_OWNER_NAME                   = "owner_name"
    const val EV_PRO_SHARE_CONTENT_ID                   = "content_id"
    const val EV_PRO_DESTINATION_PAGE_NAME              = "destination_page_name"
    const val EV_PRO_COMPILATION_ID                     = "compilation_id"
    const val EV_PRO_COMPILATION_NAME                   = "compilation_name"


    /*****************************************************************
     ** MARK: - EV PAGE NAME
     *****************************************************************/
    const val EV_PRO_SETTING_ACCOUNT                    = "Account"
    /**
     * These are parameter values, not keys. Values may contain mixed case and are limited to 100
     * characters, so they have more freedom than the names above.
     */
    const val EV_PRO_SETTING_PERSONAL_INFO              = "Personal_Info"
    const val EV_PRO_SETTING_SENSITIVE                  = "Sensitive_Content"
    const val EV_PRO_SETTING_BILLING                    = "Billing"
    const val EV_PRO_SETTING_PUBLIC_PROFILE             = "Public_Profile"
    const val EV_PRO_SETTING_ARTIST_PROFILE             = "Artist_Profile"
    const val EV_PRO_SETTING_DEVICES                    = "Devices"
    const val EV_PRO_SETTING_PLAYBACK_ALERT             = "Playback_Alert"
    const val EV_PRO_SETTING_MAILING                    = "Mailing_Preferences"
    const val EV_PRO_SETTING_LOGOUT                     = "Log_Out"
    const val EV_PRO_SETTING_INFO                       = "Information"


    /*****************************************************************
     ** MARK: - EV SHARE  PAGE NAME
     *****************************************************************/
    const val EV_PRO_VAL_SHARE_ITEM_PAGE                = "Item_Page"
    /**
     * The _Page values name whole pages and the _Options values in the next group name option
     * menus, so one content type can be recorded with two different origins.
     */
    const val EV_PRO_VAL_SHARE_COLL_PAGE                = "Collection_Page"
    const val EV_PRO_VAL_SHARE_PLAY_PAGE                = "Playlist_Page"
    const val EV_PRO_VAL_SHARE_USER_PAGE                = "User_Page"
    const val EV_PRO_VAL_SHARE_ARTIST_PAGE              = "Artist_Page"

    const val EV_PRO_VAL_SHARE_ITEM_OPT                 = "Item_Options"
    const val EV_PRO_VAL_SHARE_COLL_OPT                 = "Collection_Options"
    const val EV_PRO_VAL_SHARE_PLAY_OPT                 = "Playlist_Options"
    const val EV_PRO_VAL_SHARE_PLAYER_OPT               = "Player_Options"


    /*****************************************************************
     ** MARK: - Library  Page Names
     *****************************************************************/
    const val EV_PRO_SEE_ALL_LIB_LIKES                  = "Library_Likes"
    const val EV_PRO_SEE_ALL_LIB_MY_PLAYLIST            = "Library_My_Playlists"

    const val EV_PRO_SEE_ALL_LIB_FOLLOWING_ARTISTS      = "Library_Following_Artists"
    const val EV_PRO_SEE_ALL_LIB_FOLLOWING_COLLECTIONS  = "Library_Following_Collections"
    const val EV_PRO_SEE_ALL_LIB_FOLLOWING_PLAYLISTS    = "Library_Following_Playlists"

    /*****************************************************************
     ** MARK: - EV DESTINATION PAGE NAME
     *****************************************************************/
    const val EV_PRO_CONTENT_ID_ITEM                    = "Item"
    /**
     * Short content-type values. These suit getBundleDestinationPageName, which stores its
     * argument under destination_page_name.
     */
    const val EV_PRO_CONTENT_ID_COLL                    = "Collection"
    const val EV_PRO_CONTENT_ID_PLAY_LIST               = "Playlist"
    const val EV_PRO_CONTENT_ID_ARTIST                  = "Artist"

    /*****************************************************************
     ** MARK: - ON BOARDING
     *****************************************************************/

    const val EV_PRO_VAL_SLIDE_PAGE                     = "slide_page"
    /**
     * Ordinal values for the onboarding slides, first through third. A fourth slide would need a
     * new constant.
     */
    const val EV_PRO_VAL_SLIDE_PAGE_1                   = "first"
    const val EV_PRO_VAL_SLIDE_PAGE_2                   = "second"
    const val EV_PRO_VAL_SLIDE_PAGE_3                   = "third"


    /*****************************************************************
     ** MARK: - MEMERBER_USER
     *****************************************************************/

    const val EV_PRO_VAL_START_TRIAL                    = "Start 7-Day FREE Trial"
    /**
     * These values contain spaces, a digit and a hyphen. That is allowed for parameter values,
     * which accept free text up to 100 characters, but these strings could not be used as event or
     * parameter names.
     */
    const val EV_PRO_VAL_UPGRADE_PLAN                   = "Upgrade Plan"
    const val EV_PRO_VAL_CONTINUE_WITH_FREE_MEMBERSHIP  = "Continue with Free Membership"
    const val EV_PRO_VAL_CONTINUE                       = "Continue with Free"
    const val EV_PRO_VAL_START                           = "Start"
    /*****************************************************************
     ** MARK: - User Property
     *****************************************************************/
    const val UP_AGE                            = "age"
    /**
     * User property names passed to setUserProperty through AnalyticsManager.userProperty.
     * Together with the OS block below, this object defines 15 property names, within Firebase's
     * limit of 25 custom user properties.
     */
    const val UP_GENDER                         = "gender"
    const val UP_MEMBER_TYPE                    = "member_type"
    const val UP_MEMBERSHIP_TYPE                = "membership_type"
    /**
     * "sensitive_content_mature" and "sensitive_content_nudity" are each exactly 24 characters,
     * the user property name limit, so neither can grow.
     */
    const val UP_SENSITIVE_MATURE               = "sensitive_content_mature"
    const val UP_SENSITIVE_NUDITY               = "sensitive_content_nudity"
    /**
     * Set by List<DeviceModel>.analytics to the size of the device list, written as a string.
     */
    const val UP_TV_SYNC                        = "TV_sync"
    const val UP_COUNTRY                        = "country"
    /**
     * Set by CurrentUserModel.analytics to the user's id, converted to a string.
     */
    const val UP_WS_ID                          = "WS_ID"


    /*****************************************************************
     ** MARK: - User Property OS
     *****************************************************************/

    const val UP_OS_DEVICE_MODEL        = "device_model"
    /**
     * All six names in this block are set in one pass by soAnalytics, from Build fields,
     * BuildConfig and the default Locale.
     */
    const val UP_OS_OPERATIVE_SYSTEM    = "operating_system"
    const val UP_OS_APP_VERSION         = "app_version"
    const val UP_OS_LANGUAGE            = "language"
    /**
     * Takes "new" or "established", chosen by the 7-day test in isNew.
     */
    const val UP_OS_MEMBER_ANTIQUITY    = "member_antiquity"
    const val UP_OS_VERSION             = "os_version"




    /*****************************************************************
     ** MARK: - User Property Value
     *****************************************************************/

    const val UV_MEMBER_USER                    = "user"
    /**
     * Values for member_type. Which one applies is decided by UserLoggedModel.getMemebarType, not
     * in this object.
     */
    const val UV_MEMBER_PUBLIC_ARTIST           = "public_artist"
    const val UV_MEMBER_NON_PUBLIC_ARTIST       = "non_public_artist"

    /**
     * Seven contiguous age bands, from under 18 to 60 and over. Each constant is named after the
     * upper end of its band, so UV_AGE_UNDER_22 holds "18-22" and includes 22, and a 45-year-old
     * falls in UV_AGE_UNDER_59.
     */
    const val UV_AGE_MINOR                      = "-18"
    const val UV_AGE_UNDER_22                   = "18-22"
    const val UV_AGE_UNDER_27                   = "23-27"
    const val UV_AGE_UNDER_34                   = "28-34"
    const val UV_AGE_UNDER_44                   = "35-44"
    const val UV_AGE_UNDER_59                   = "45-59"
    const val UV_AGE_OLDER                      = "+60"

    const val UV_MEMBERSHIP_FREE                = "free"
    const val UV_MEMBERSHIP_PREMIUM             = "premium"

    /**
     * Written by sensitiveMatureAnalytics and sensitiveNudityAnalytics: true sends "active" and
     * false sends "disactive".
     */
    const val UV_ACTIVE                         = "active"
    const val UV_DISACTIVE                      = "disactive"

    /**
     * A fixed value for operating_system. soAnalytics sends it on every device.
     */
    const val UV_OPERATIVE_SYSTEM               = "Android"
    const val UV_ANTIQUITY_NEW                  = "new"
    const val UV_ANTIQUITY_OLD                  = "established"
    /**
     * Sent as the gender in CurrentUserModel.analytics when gender is null.
     */
    const val UV_UNKNOWN                        = "unknown"
    /**
     * Stored as a Long so it can go straight into TimeUnit.DAYS.toMillis. Seven days is
     * 604,800,000 ms, the window in which isNew still reports a first-open date as new.
     */
    const val UV_DAYS_OLDER                     = 7L


}
