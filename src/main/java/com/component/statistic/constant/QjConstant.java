/*
 * Holds the string keys the statistics component uses for pages, page elements, tab page start and
 * end markers, modules and events, grouped into nested interfaces so callers write names such as
 * QjConstant.PageId.HOME_PAGE. Every value comes from a StringDecoder.decode call on two byte
 * arrays rather than from a literal, so none is a compile-time constant. Each value is therefore
 * computed when its enclosing type is first initialized, and other classes read the field at run
 * time instead of copying the value into their own bytecode. The one piece of mutable shared state
 * is sPageId on the outer class; every field declared in a nested interface is implicitly public,
 * static and final.
 */
package com.component.statistic.constant;

import unnamed.StringDecoder;

/**
 * The outer class gets the implicit public no-argument constructor. Its own field, sPageId, is set
 * when QjConstant itself initializes. Reading a constant from a nested interface does not trigger
 * that, because each nested interface is a separate type with its own initialization.
 */
public class QjConstant {



    /**
     * Public, static and not final, so any code can overwrite it, and every later reader in the
     * process sees the last write. Nothing here synchronizes it or marks it volatile, so a write
     * on one thread has no guaranteed visibility on another without outside synchronization. Its
     * starting value is decoded once, when QjConstant initializes, and assigning it later changes
     * no PageId constant.
     */
    public static String sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * All fields directly in this interface share one initialization. The first read of any of
     * them runs every decode call here, top to bottom in source order, before the value is
     * returned. If one call throws, the interface fails with ExceptionInInitializerError and later
     * reads get NoClassDefFoundError, so a bad byte pair in any single field breaks all of them.
     */
    public interface ElementContent {
        /**
         * These values are not constant expressions, so they cannot serve as case labels in a
         * switch on String; callers must compare with equals in if-chains or look them up in a
         * map. Nothing in this file checks that two keys decode to different strings, and two keys
         * that decoded alike could not be told apart by equals.
         */
        String ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIR_QUALITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AFTERTOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TWOHOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ASPECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOURLY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_GUIDE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_GUIDE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String GREETING = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The WIDGET_ keys are separate fields from the plain ADD and REFRESH keys above, each
         * with its own decode call, so handling one does not cover the other.
         */
        String WIDGET_ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_DING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_NODING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_VOICEBROADCAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MINUTE_RAINFALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_15DAY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MULTI_DAYWEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_WIDGETS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_INFO_FULL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_WEATHER_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Reached as QjConstant.ElementContent.Senc. Initializing ElementContent does not
         * initialize this member interface, so its decode calls run only on the first read of one
         * of its own fields. EventCode declares a separate interface also named Senc, with
         * different fields. The two are distinct types, so qualify by the enclosing interface, as
         * in ElementContent.Senc.Senc_NN versus EventCode.Senc.ON_CREATE.
         */
        interface Senc {
            String Senc_NN = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_CC = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_HH = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_SA = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_OF_API = StringDecoder.decode(new byte[]{}, new byte[]{});
            String Senc_IM_API = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Class initialization runs once under the JVM's initialization lock, so every thread that
     * reads a PageId field sees the same fully decoded value. That guarantee covers these final
     * interface fields but not the writable sPageId, which is decoded by its own separate call and
     * is tied to these keys only by whatever code assigns one to it.
     */
    public interface PageId {

        String HOME_PAGE =  StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORECAST_VIDEO=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String EDITCITY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_SCREEN_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String DESK_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String FEEDBACK_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String ABOUT_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRQUALITY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String METEOROLOGY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String AGRICULTURE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String MUSIC_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String FISH_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String TIDE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String GRAM_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String MOON_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String DATE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVERY_DAY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFE_LIST_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFE_DETAIL_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String ALARM_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_WEATHER_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String CHARGINE_SCREEN=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRMAP=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String YIDIANNEWS_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEWSDETAIL_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String AQI_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PM2_5_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PM10_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String SO2_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String NO2_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String CO_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String O3_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String ADDCTIY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * DESK and DESK_PAGE are independent fields with independent decode calls; nothing here
         * makes their values equal or different, so a caller must use the exact one the receiver
         * compares against.
         */
        String DESK=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_PIC_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MAP_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PERMISSION_GUIDANCE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String WALLPAPER_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Has the same simple name as SearchWeather.SEARCH_PAGE below. In PageId, the unqualified
         * name means this field, while inside SearchWeather its own field shadows this one. Code
         * outside must qualify to get the intended value.
         */
        String SEARCH_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOADING_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGETS_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_PLUGIN=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String HELP_CENTER_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String HELP_FEEDBACK_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String MY_FEEDBACK_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_SETTING_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String FONT_SET_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_TAB_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String FULL_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * PAGE_START_ and PAGE_END_ fields come in matching pairs here for FULL_PAGE,
         * STEWARD_PAGE, 3D_MAP_PAGE and 3D_PIC_PAGE. They sit next to the plain FULL_PAGE,
         * STEWARD_PAGE, THREE_D_MAP_PAGE and THREE_D_PIC_PAGE keys, and each start field in this
         * interface has its end partner.
         */
        String PAGE_START_FULL_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_FULL_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String STEWARD_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_STEWARD_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_STEWARD_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_3D_MAP_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_3D_MAP_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_3D_PIC_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_3D_PIC_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOGOUT_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAY_CENTER_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String NINETEEN_PAY_PAGE_OLD=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String NINETEEN_PAY_PAGE=  StringDecoder.decode(new byte[]{}, new byte[]{});
        String RED_PACKET=  StringDecoder.decode(new byte[]{}, new byte[]{});



        /**
         * Member interfaces of PageId are implicitly public and static. Each initializes on its
         * own, on the first read of one of its own fields, so reading PageId.HOME_PAGE runs none
         * of their decode calls and reading SearchWeather.SEARCH_PAGE runs none of PageId's.
         */
        interface SearchWeather{
            String SEARCH_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        interface Activity{
            String ACTIVITY_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * EventCode also declares an interface named Shopping. PageId.Shopping holds a page key,
         * while EventCode.Shopping holds event keys. Importing one Shopping makes the simple name
         * refer only to that one, so qualified names avoid picking the wrong group.
         */
        interface Shopping{
            String GOODS_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * Shares its simple name with EventCode.LuckDraw. The two have unrelated fields and
         * initialize independently.
         */
        interface LuckDraw{
            String JACK_POT_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_GOODS_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * Holds page keys plus PAGE_START_ and PAGE_END_ pairs for VOTING_PAGE and TASK_PAGE,
         * whose plain forms also appear here. EventCode.Ranking is a different interface that
         * happens to share the name.
         */
        interface Ranking{
            String SHARE_WEATHER_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String SHARE_ACTIVITY_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String PAGE_START_VOTING_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String PAGE_END_VOTING_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String PAGE_START_TASK_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String PAGE_END_TASK_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String VOTING_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String TASK_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String DRINK_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String WALK_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String SLEEP_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
            String GETUP_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        }

    }

    /**
     * Every field name here begins with PAGE_START_ or PAGE_END_. Each start name has an end name
     * with the same suffix: HOME_PAGE, VOICE_PAGE, EDWEATHER_PAGE, AIRQUALITY_PAGE, SET_PAGE,
     * VIDEO_PAGE, VIDEO_TAB_PAGE, ACTIVITY_TAB_PAGE and SEARCH_PAGE. A new tab marker should keep
     * that pairing.
     */
    public interface TabPageId {

        /**
         * The first five start fields precede their five end fields, while the later pairs sit
         * side by side. Source order only fixes the order of decode calls at initialization; the
         * pairing rests on the names alone.
         */
        String PAGE_START_HOME_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_VOICE_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_SET_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_HOME_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_VOICE_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_SET_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_VIDEO_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_VIDEO_PAGE =  StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_START_SEARCH_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});
        String PAGE_END_SEARCH_PAGE = StringDecoder.decode(new byte[]{},new byte[]{});



    }


    /*触发模块代码*/
    public interface ModuleId{
        /**
         * Only two module keys exist here, and reading either one runs both decode calls, in
         * source order.
         */
        String HOME_24_HOUR = StringDecoder.decode(new byte[]{},new byte[]{});
        String LOCATE_PROCESS = StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /*事件名称 */
    public interface EventCode {


        /**
         * EventCode is the largest group. All of its direct fields decode together on first access
         * to any one of them, so a read of BACK_CLICK also pays for every other direct field here.
         * The member interfaces further down initialize separately and are not touched by that
         * read.
         */
        String WEATHERINDEX_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String SWITCH_CITY_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});


        String HOUR24_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String NEARBYDAY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String DAY45_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String LIFEINDEX_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String VIDEO_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String INFO_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String LOCK_SCREEN_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String METEOROLOGY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String HEALTH_LIFE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        /**
         * Several events come as _SHOW, _CLICK and _SLIDE variants of one stem, for example
         * HOUR24_SHOW, HOUR24_CLICK and HOUR24_SLIDE. Each variant is its own field with its own
         * decode call, so adding or changing one leaves the others alone.
         */
        String HOME1_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String DAY15_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String NEARBYDAY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String DAY45_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String LIFEINDEX_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String VIDEO_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String INFO_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String WIDGETS_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String EVERY_DAY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String HOME_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String HOUR24_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String HOUR24_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String DAY15_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String DAY45_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String NEARBYDAY_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String INFO_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String LOCK_SCREEN_SLIDE = StringDecoder.decode(new byte[]{},new byte[]{});
        String EDITCITY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String ADDCITY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String SHARE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String MINUTE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String TYPHOON_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String FEEDBACK_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String DIALOG_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String DIALOG_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String OUTPUSH_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String PUSH_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String PERMISSION_GUIDANCE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String CHARGING_SCREEN_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String SET_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String RAIN_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String BACK_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String VOICE_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String VOICE_SET_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String FISH_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String ASK_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String TASK_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String LOADING_CLICK =  StringDecoder.decode(new byte[]{},new byte[]{});
        String MUSIC_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String SCENES_REQUEST_CUSTOM = StringDecoder.decode(new byte[]{},new byte[]{});
        String SCENES_SOURCES_CUSTOM = StringDecoder.decode(new byte[]{},new byte[]{});

        String AIRQUALITY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String CALENDAR_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String FORTUNE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String HEALTH_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String HOUR_24_AQI_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        /**
         * Java names are case-sensitive, so this mixed-case Day15_AQI_SHOW must be written exactly
         * as declared; it is unrelated by spelling to DAY15_CLICK and DAY15_SLIDE.
         */
        String Day15_AQI_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String SITE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        String WALLPAPER_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String TAB_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        String DATE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        /**
         * AIR_QUALITY_CLICK, AIRQUALITY1_CLICK and AIRQUALITY_SHOW are separate fields with
         * similar names. Nothing links them, so references must use the exact name wanted.
         */
        String AIR_QUALITY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String AIRQUALITY1_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String CALENDER_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String FORTUNE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String SITE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String AIRMAP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String HEALTH_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String Huawei_attribution_custom = StringDecoder.decode(new byte[]{},new byte[]{});

        String CUSTOM_UMENG_USER_ID = StringDecoder.decode(new byte[]{},new byte[]{});

        String HELP_CENTER_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String PSEUDO_UNLOAD_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String FONT_SETTING_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String WEEKLY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String VIDEO_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String VIDEO_ENTRY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String FULL_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String OPERATION_CLICK =  StringDecoder.decode(new byte[]{},new byte[]{});

        String VIDEO_PLAY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String FARMING_PLAY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String NEXT_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_GUIDE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_ENTRY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});



        String THREE_D_ICON_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


        String THREE_D_BANNER_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_ADDCITY_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_MODE_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_MAP_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String THREE_D_PIC_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String RETAIN_POPUP1_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String RETAIN_POPUP1_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String RETAIN_POPUP2_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String RETAIN_POPUP2_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String GOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{},new byte[]{});

        String SIGNIN_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

        String SIGNIN_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{},new byte[]{});

        String SIGNIN_FAIL = StringDecoder.decode(new byte[]{},new byte[]{});

        String SIGNOUT_SUCCESS = StringDecoder.decode(new byte[]{},new byte[]{});

        String OPERATION_ICON_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

        String HUAFEI_ENTRY_SHOW =StringDecoder.decode(new byte[]{},new byte[]{});

        String HUAFEI_ENTRY_CLICK =StringDecoder.decode(new byte[]{},new byte[]{});

        String  HUAFEI_PAGE_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String HUAFEI_PAGE_CLICK =StringDecoder.decode(new byte[]{},new byte[]{});



        /**
         * The HF and HFCOUPON fields stand beside the unprefixed PAID_POPUP, GOODS_ORDER_SUBMIT
         * and RETAIN_POPUP keys above as separate constants. Code that names only the unprefixed
         * keys does not see these.
         */
        String HF_PAID_POPUP_SHOW =StringDecoder.decode(new byte[]{},new byte[]{});

        String  HF_PAID_POPUP_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String  HFCOUPON_PAID_POPUP_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String HFCOUPON_PAID_POPUP_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String HFGOODS_ORDER_SUBMIT=StringDecoder.decode(new byte[]{},new byte[]{});

        String HFRETAIN_POPUP_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String  HFRETAIN_POPUP_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String  HUAFEI_POPUP_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String HUAFEI_POPUP_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String HF_NUMBER_ABNORMAL=StringDecoder.decode(new byte[]{},new byte[]{});

        String  HOME_OPERATION_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String  HOME_OPERATION_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        /**
         * HOME_SELFAD_, START_SELFAD_ and STEWARD_SELFAD_ keys live directly in EventCode. The
         * plain SELFAD_SHOW and SELFAD_CLICK sit in EventCode.Yyw, and the popup variants sit in
         * EventCode.SelfAd, each in its own separately initialized interface.
         */
        String HOME_SELFAD_SHOW =StringDecoder.decode(new byte[]{},new byte[]{});

        String  HOME_SELFAD_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String START_SELFAD_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String   START_SELFAD_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String STEWARD_SELFAD_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String STEWARD_SELFAD_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String  CONTRAST_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String CONTRAST_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String SEARCH_PAGE_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String WEATHER_WARN_POPUP_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String  WEATHER_WARN_POPUP_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String  WEATHERINDEX_25H_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String  WEATHERINDEX_25H_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        String WEATHERINDEX_15DAY_SHOW=StringDecoder.decode(new byte[]{},new byte[]{});

        String   WEATHERINDEX_15DAY_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});

        /**
         * The last direct field of EventCode. A new direct field can go anywhere above the member
         * interfaces, because declaration order affects only the sequence in which decode runs
         * during initialization.
         */
        String  SET_PAGE_SERVICE_CLICK=StringDecoder.decode(new byte[]{},new byte[]{});


        /**
         * This is the second interface named Senc; the first is ElementContent.Senc. Within
         * EventCode the simple name Senc means this one. Its fields share no initialization with
         * the other Senc.
         */
        interface Senc{
            String RECORD_GCB = StringDecoder.decode(new byte[]{},new byte[]{});
            String TRY_PWC = StringDecoder.decode(new byte[]{},new byte[]{});
            String ON_CREATE = StringDecoder.decode(new byte[]{},new byte[]{});
            String ON_RESUME = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        /**
         * Reading EventCode.Ad.AD_GG_SHOW initializes Ad alone, not EventCode. A member
         * interface's initialization does not require its enclosing type's, so the two groups
         * never force each other's decode calls.
         */
        interface Ad{
                String AD_GG_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
                String AD_VIDEO_GG_SHOW= StringDecoder.decode(new byte[]{},new byte[]{});
            }
        interface Attribution{
            String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{},new byte[]{});
            String GUIYIN_REPORT = StringDecoder.decode(new byte[]{},new byte[]{});
            String GUIYIN_FAIL = StringDecoder.decode(new byte[]{},new byte[]{});
            String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        interface SelfAd{
            String HOME_SELFAD_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HOME_SELFAD_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        interface WeatherList{
            String WEATHERLIST_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String WEATHERLIST_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * Every field name here ends in _SHOW or _CLICK, and each _SHOW has a _CLICK with the same
         * stem. New entries should keep that pairing so show and click events stay matched by
         * name.
         */
        interface UserPay{
            String NINETEEN_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String NINETEEN_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String NINE_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String NINE_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUIYUAN_ENTRY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUIYUAN_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String NINETEEN_RETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String NINETEEN_RETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String MY_GOODS_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String MY_GOODS_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_FAILURE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_FAILURE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_SUCCESS_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_SUCCESS_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_SUCCESS_POP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_SUCCESS_POP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_FEEDBACK_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HUAFEI_PAID_FEEDBACK_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String FEEDBACK_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String FEEDBACK_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }


        /**
         * Because names are case-sensitive, voting_page_click and VOTING_PAGE_CLICK are two
         * separate fields with separate decode calls. Callers must spell exactly the one they
         * mean.
         */
        interface Ranking{
            String voting_page_click = StringDecoder.decode(new byte[]{},new byte[]{});
            String SHARE_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String SHARE_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String SAVING_BANK_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String SAVING_BANK_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String TASK_FINISH_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String TASK_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String TASK_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String VOTE_ENTRY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String VOTE_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String VOTING_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DRINK_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String DRINK_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String WALK_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String WALK_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String SLEEP_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String SLEEP_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String ATTEND_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String ATTEND_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DESTINATION_DETAIL_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String DESTINATION_DETAIL_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DONATE_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String DONATE_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String AUTHENTICATION_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String AUTHENTICATION_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String NOTHINGCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String NOTHINGCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String ADDCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String ADDCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHASE_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHASE_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});


            /**
             * The _8888 fields differ from same-stem keys elsewhere, such as PAID_POPUP_SHOW
             * directly in EventCode. They are reached only through Ranking, for example
             * EventCode.Ranking.PAID_POPUP_8888_SHOW.
             */
            String PAID_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

            String PAID_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

            String ADD_ATTEND_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

            String ADD_ATTEND_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

            String TASK_ENTRY_8888_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

            String TASK_ENTRY_8888_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

            String LOGIN_GUIDE_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

            String LOGIN_GUIDE_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String VALUE_RANKING_ICON_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});

            String VALUE_RANKING_ICON_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});

            String ADDCARD_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});



        }


        /**
         * Like every member interface of EventCode, this one is implicitly public and static even
         * without modifiers, so code in other packages can reach QjConstant.EventCode.Clock
         * directly.
         */
        interface Clock{

            String DAKA_SUCCESS = StringDecoder.decode(new byte[]{},new byte[]{});
            String DAKA_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        interface Like{
            String DIANZAN_GUIDE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String DIANZAN_GUIDE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DIANZAN_NEW_GUIDE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String DIANZAN_NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DIANZAN_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String DIANZAN_ALREADY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }


        interface Periphery{
            String PERIPHERY_SHOW  = StringDecoder.decode(new byte[]{},new byte[]{});
            String PERIPHERY_CLICK  = StringDecoder.decode(new byte[]{},new byte[]{});
            String PERIPHERY_SLIDE  = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        interface Permission{
            String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        /**
         * BINDING_SUCCESS and BINDING_FAIL parallel the SIGNIN_SUCCESS and SIGNIN_FAIL fields
         * directly in EventCode but are separate constants in a separately initialized interface.
         */
        interface UserCenter{
            String BINDING_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String BINDING_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String BINDING_SUCCESS = StringDecoder.decode(new byte[]{},new byte[]{});
            String BINDING_FAIL = StringDecoder.decode(new byte[]{},new byte[]{});
        }




        interface Shopping{
            String GOODS_ENTRY_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String GOODS_ENTRY_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String GOODS_DETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String GOODS_DETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String GOODS_MALL_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        interface LuckDraw{
            String CHOUJIANG_JIANGCHI_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_SHAIDAN_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_INVOVLE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_INFORM_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_ENTRY_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String CHOUJIANG_ENTRY_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        interface Yyw{
            String SELFAD_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String SELFAD_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * These are event keys, distinct from the page key PageId.RED_PACKET.
         * RED_PACKET_RECEIVE_RESULT is the one field here without a _SHOW or _CLICK ending; all
         * the others come in show and click pairs.
         */
        interface RedPacket{
            String RED_PACKET_ICON_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_ICON_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_RECEIVE_RESULT = StringDecoder.decode(new byte[]{},new byte[]{});
            String HONGBAO_PAY_PAGE_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HONGBAO_PAY_PAGE_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String HONGBAO_PAY_DETAIN_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String HONGBAO_PAY_DETAIN_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_EXCHANGE_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String RED_PACKET_EXCHANGE_POPUP_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        /**
         * The last member interface of EventCode. As with the others, its three fields decode only
         * when one of them is first read, and a failure there affects only this interface.
         */
        interface Wish{
            String WISH_BARRAGE_BUTTON_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
            String WISH_BARRAGE_BUTTON_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
            String WISH_BARRAGE_RESULT_POPUP_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

}
