/*
 * Turns user actions in the app into analytics events. Most static methods here fill a new
 * QjEventBean with an event code, a page id and details about the element involved, then pass it
 * to QjStatistic.Companion's onClick, onShow or onSlide. A few instead build a plain HashMap of
 * properties for onCustom. The class has no fields, so calls do not depend on each other and may
 * come in any order. The only outside state read is the page id from the QjPageId instance, taken
 * at the moment of the call. Each page id comes from that instance, from a caller argument, or
 * from a StringDecoder.decode result, and the login and logout reporters also notify QjStatistic
 * after sending their custom event.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.event.QjMeteorologyItem;
import com.component.statistic.event.QjStatisticItem;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjStatisticHelper {

    /**
     * Shorthand for a click with no extra detail. It forwards to the three-argument clickEvent
     * with empty strings for both other arguments, so the page id is still read from QjPageId when
     * the event is built.
     */
    public static void clickEvent(String eventCode) {
        // Passing "" rather than null keeps elementContent a non-null empty string on the bean.
        clickEvent(eventCode, "", "");
    }

    /**
     * Builds the click bean from the caller's code and content plus whatever page id QjPageId
     * holds at this moment. Because the id is copied into the bean here, a page change after this
     * call does not alter the event.
     */
    public static void clickEvent(String eventCode, String pageTitle, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = eventCode;
        // The page id is read on every call rather than cached, so clicks reported from a later
        // screen carry that screen's id.
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * Shorthand for a show event. It forwards to the three-argument showEvent with elementPosition
     * and elementContent both set to empty strings.
     */
    public static void showEvent(String eventCode) {
        showEvent(eventCode, "", "");
    }

    /**
     * Same shape as the three-argument clickEvent, but it also fills elementPosition and reports
     * through onShow instead of onClick.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = eventCode;
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Unpacks a QjStatisticItem into the three-argument clickEvent. A null item throws
     * NullPointerException on the first field read, before any bean exists or anything is
     * reported.
     */
    public static void clickEvent(QjStatisticItem qjStatisticItem) {
        String eventCode = qjStatisticItem.eventCode;
        clickEvent(eventCode, qjStatisticItem.elementPosition, qjStatisticItem.elementContent);
    }

    /**
     * 推送点击--公用
     */
    public static  void pushClick(String pageId, String elementContent, String eventCode){
        // The page id is whatever the caller passes, not QjPageId's current value, and
        // elementPosition is set to an empty string. This three-argument form and the two-argument
        // pushClick at the end of the class are picked apart by argument count, so a call with two
        // strings always reaches the other one.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * info页信息流列表点击
     */
    public static  void infoClick(String pageId,String content,String activity){
        // Info-list click on the caller-supplied page, with a decoded event code.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        // Concatenating with "" makes a null content arrive as the four-letter text "null" rather
        // than a null field. Content "abc" stays "abc".
        qjEventBean.elementContent = ""+content;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 开机页点击
     */
    public static void loadingClick(String elementContent) {
        // Every descriptive field is filled here, including page id, element type and event name
        // from StringDecoder. The event therefore does not depend on QjPageId or on which screen
        // is showing when the splash click happens.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 首页天气页显示
     */
    public static  void weatherindexShow(){
        // Show event for the home weather page, tagged with the page id current at call time and
        // with no element details at all.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 日历点击
     */
    public static void calendarClick(String elementContent) {
        // Sets pageTitle and elementPosition to empty strings and takes elementType from
        // StringDecoder. The page id is read from QjPageId at the moment of the click, so the
        // calendar is reported under whichever page hosts it.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * living页显示
     */
    public static void livingShow(String pageID) {
        // Show event carrying only the decoded event code and the page id that QjPageId holds when
        // the method runs.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 空气质量点击
     */
    public static void airQuality1Click(String elementContent) {
        // Sets only the event code and the element content. No page id is assigned here, so the
        // bean keeps whatever value QjEventBean starts with.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 添加城市页点击
     */
    public static void addcityClick(String elementContent,String elementPosition) {
        // Both the page id and the event code come from StringDecoder, so this click is tagged
        // with a decoded page id instead of QjPageId's current value. Content and position come
        // from the caller.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The caller supplies the page id, so the result does not depend on what QjPageId currently
     * holds. Only the content is added beyond that and the decoded code.
     */
    public static void nextClick(String pageId,String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 城市编辑点击
     */
    public static void editcityClick(String elementContent,String elementPosition) {
        // Same field layout as addcityClick: decoded page id and event code, with content and
        // position from the caller.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 签到页显示
     *
     * @param pageId
     */
    public static void signInPageShow(String pageId) {
        // Show event on the caller-supplied page id. No element content or position is set.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 话费入口显示
     */
    public static  void  huaFeiEntryShow(String elementContent){
        // Show event with a decoded page id and the caller's content. huaFeiEntryClick sets the
        // same fields and adds clickContent.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 话费入口点击
     */
    public static  void  huaFeiEntryClick(String elementContent,String clickContent){
        // Carries both elementContent and clickContent. In this class clickContent is set only
        // here and in homeOperationClick, weatherFloatIconClick, videoEntryClick and
        // statisticExit.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.clickContent = clickContent;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 15日空气质量显示
     */
    public static void day15_aqi_show() {
        // Takes no arguments. Every field it sets is either an empty string or a StringDecoder
        // result, so each call sends a show event built from the same inputs.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 15日天气点击
     */
    public static void day15Click(String elementContent,String position) {
        // Click with a decoded page id and event code, plus the caller's element content.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 签到点击
     */
    public static  void  signInClick(String elementContent){
        // Reaches QjPageId through getInstance() directly instead of through Companion. Both forms
        // appear across this class and are read at call time in the same way.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 15日天气滑动
     */
    public static void day15Slide() {
        // Reported through onSlide rather than onClick or onShow. All descriptive fields are
        // preset, with pageTitle, elementContent and elementPosition empty and the rest decoded.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }


    /**
     * Sets nothing but the event code, so no page id or content goes with this show event.
     */
    public static  void  stewardSelfadShow(){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 45日天气显示
     */
    public static void day45Show() {
        // Show event tagged with the page id current when the call runs.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 45日天气滑动
     */
    public static void day45Slide(String elementContent) {
        // Slide event made of the caller's content plus the current page id, sent via onSlide.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * 45日天气点击
     */
    public static void day45Click(String elementContent) {
        // Click counterpart of day45Slide with the same three fields, sent via onClick.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * Both the page id and the title come from the caller, so a dialog can be reported under a
     * page other than the one QjPageId holds.
     */
    public static void dialogShow(String pageTitle, String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Unlike dialogShow, the page id here is read from QjPageId at click time, while the title and
     * content come from the caller. Note the argument order: content first, title second.
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 空气质量点击
     */
    public static void airQualityClick(String activity) {
        // Click tagged with the current page id and a decoded event code, with no element content.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 空气质量显示
     */
    public static void airqualityShowShow(String activity) {
        // Show-event twin of airQualityClick: the same two fields, sent through onShow.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * The caller chooses the page id. pageTitle and elementPosition are set to empty strings and
     * elementType is decoded.
     */
    public static void videoClick(String pageId,String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click with no page id assignment. Besides the content, it records the boolean argument as an
     * extra property.
     */
    public static void threeDPicPageClick(String elementContent,boolean myLocalCityWeather) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        // The boolean is autoboxed on insertion, so the events map holds Boolean.TRUE or
        // Boolean.FALSE under the decoded key.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), myLocalCityWeather);
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * 底部页签点击
     */
    public static void tabClick(QjMainTabItem qjMainTabItem) {
        // Copies pageId and elementContent from the tab item, so the tab's own page id is reported
        // rather than QjPageId's. A null item throws NullPointerException before onClick is
        // reached.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = qjMainTabItem.pageId;
        qjEventBean.elementContent = qjMainTabItem.elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Decoded page id and element type, empty title, with content and position from the caller.
     */
    public static void siteClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 新引导页点击
     */
    public static void newGuideClick(String pageId, String elementContent) {
        // Caller page id plus decoded elementType and eventName. pageTitle and elementPosition are
        // set to empty strings.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }


    /**
     * 音乐点击
     */
    public static void musicClick(String elementContent, String elementPosition) {
        // Same field set as newGuideClick, except that the page id is decoded and elementPosition
        // comes from the caller.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 气象显示
     */
    public static void meteorologyShow(QjMeteorologyItem qjMeteorologyItem) {
        // Show event carrying just a decoded event code and a decoded page id.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 运营位icon点击
     */
    public static void operationIconClick(String elementContent) {
        // Click with a decoded page id and the caller's content.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 分享点击
     */
    public static void shareClick(String elementContent) {
        // Current page id with decoded eventName and elementType. elementPosition is set to an
        // empty string.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 字体设置页点击
     */
    public static void fontSettingsClick(String elementContent) {
        // Here elementPosition is a StringDecoder result rather than an empty string or a caller
        // value, while the page id is read from QjPageId at click time.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 信息流滑动
     */
    public static void infoSlide(String pageId, String elementContent,String elementPosition) {
        // Slide event on the caller's page with content and position from the caller. The title is
        // emptied and the element type decoded.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * 切换城市，按显示事件上报
     */
    public static void switchCitySlide() {
        // Only the event code is set before onShow, so no page or element data goes with it.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Click carrying just a decoded event code.
     */
    public static void setPageServiceClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click with the caller's content and a decoded event code, with no page id set.
     */
    public static void startSelfadClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of startSelfadClick, without content.
     */
    public static void startSelfadShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 运势点击
     */
    public static void fortuneClick(String elementPosition,String elementContent) {
        // Takes position first and content second, the reverse of siteClick and musicClick.
        // Swapped arguments at a call site would still compile and land in the wrong fields.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 农历模块点击
     */
    public static void farmingPlayClick(String pageId,String elementContent) {
        // Caller page id and content with a decoded event code.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 首页运营位显示
     */
    public static void homeOperationShow(String elementContent) {
        // Show event with content and no page id. homeOperationClick sends the same content and
        // adds clickContent.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 首页运营位点击
     */
    public static  void  homeOperationClick(String elementContent,String clickContent){
        // Content and clickContent come from the caller, the event code is decoded, and no page id
        // is set.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Passes a new empty HashMap on each call, so the custom event reaches onCustom with no
     * properties attached.
     */
    public static  void  hfNumberAbnormal(){
        HashMap<String, Object> map =  new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}),map);
    }

    /**
     * 搜索页点击
     */
    public static  void  searchPageClick(String elementContent){
        // Current page id, read through getInstance() directly, plus the caller's content.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 天气预警弹窗点击
     */
    public static  void  weatherWarnPopupClick(String  elementContent){
        // Same fields as searchPageClick: current page id, decoded code and the caller's content.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event tagged with the current page id and a decoded code, nothing else.
     */
    public static  void  weatherindex15dayShow(){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Click twin of weatherindex15dayShow with the caller's content added.
     */
    public static  void  weatherindex15dayClick(String elementContent){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event with only the current page id and a decoded code.
     */
    public static  void  weatherindex25hShow(){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }


    /**
     * Adds the caller's content to the fields of weatherindex25hShow and sends the result through
     * onClick.
     */
    public static  void   weatherindex25hClick(String  elementContent){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Slide event on the current page with the caller's content.
     */
    public static void nearbydaySlide(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Show event with the current page id only.
     */
    public static void nearbydayShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * One-argument overload: the page id comes from QjPageId at call time. The two-argument
     * nearbydayClick further down uses a decoded page id instead, and Java picks between them by
     * argument count.
     */
    public static void nearbydayClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Position first, content second. The title is emptied, while page id, element type and event
     * name are decoded.
     */
    public static  void  voiceSetPageClick(String elementPosition,String elementContent){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 语音页其他点击
     */
    public static  void  voicePageOtherClick(String elementContent){
        // Every descriptive field except content is filled in this method, with elementPosition
        // decoded rather than taken from the caller.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 语音页点击
     */
    public static  void  voicePageClick(String elementContent){
        // Decoded page id and code with the caller's content.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 语音周报，按点击事件上报
     */
    public static  void  voiceWeeklyShow(){
        // Takes no arguments and sends a decoded code and page id through onClick.
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Decoded page id and position with the caller's content.
     */
    public static  void  typhoonClick(String elementContent){
        QjEventBean qjEventBean =  new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click with a decoded code and page id and no element data.
     */
    public static void pseudoUnloadClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 挽留弹窗显示
     */
    public static void retainPopup1Show(String pageId, String elementContent,String retainType,String retainValue) {
        // Besides the caller's page id and content, it puts two entries into the bean's events
        // map, retainType first and then retainValue, each under its own decoded key.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainType);
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainValue);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 挽留弹窗点击
     */
    public static void retainPopup1Click(String pageId, String elementContent,String retainType,String retainValue) {
        // Same payload as retainPopup1Show, sent via onClick.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainType);
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainValue);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 浮窗按钮出现
     */
    public static void weatherFloatIconShow(String elementContent) {
        // Show event with content only and no page id.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 浮窗按钮点击
     */
    public static void weatherFloatIconClick(String elementContent,String clickContent) {
        // Content and clickContent come from the caller. No page id is set.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 壁纸页点击
     */
    public static void wallpaperPageClick(String elementContent) {
        // Decoded page id and element type, with title and position set to empty strings.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 充电屏点击
     */
    public static void chargingScreenClick() {
        // Takes no arguments. Even elementContent and elementPosition come from StringDecoder, so
        // no caller data reaches this click.
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    //登录成功
    public static void signInSuccess(String userId, boolean vipType, String vipLevel) {
        // Holds three properties: userId, vipLevel and vipType, with the boolean autoboxed to
        // Boolean. The map is built new on each call, so nothing from an earlier login carries
        // over.
        HashMap<String, Object> events = new HashMap<String, Object>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vipLevel);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vipType);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
        // The custom login event is sent first and QjStatistic.onLoginEvent second. signOutSuccess
        // uses the same custom-then-notify order.
        QjStatistic.onLoginEvent(userId);
    }

    /**
     * 上传友盟用户id
     *
     * @param userId
     */
    public static void uploadUmengUserId(String userId) {
        // Custom event with one property holding the user id. Unlike signInSuccess, it does not
        // call onLoginEvent.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
    }

    /**
     * Click with a decoded code and page id plus the caller's position.
     */
    public static void airmapClick(String content, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Decoded page id, element type and event name, with an empty title. Content and position come
     * from the caller.
     */
    public static void askClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The caller supplies only the page id. Content, position and title are set to empty strings,
     * and type and event name are decoded.
     */
    public static void backClick(String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = "";
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Current page id with the caller's content.
     */
    public static void contrastClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of contrastClick, with the current page id and no content.
     */
    public static void contrastShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * The signature has position first and content second. The page id is read from QjPageId at
     * call time.
     */
    public static void dateClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Content comes first here, the reverse of dateClick's order. The page id is current,
     * eventName and elementType are decoded, and elementPosition is emptied.
     */
    public static void feedbackClick(String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same field layout as musicClick: decoded page id, type and name, empty title, and content
     * and position from the caller.
     */
    public static void fishClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Decoded page id with the caller's content.
     */
    public static void fullPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Custom event with five properties in a new HashMap. The int is autoboxed to Integer, so
     * callers reading the map get an object, not a primitive.
     */
    public static void goodsOrderSubmit(String firstValue, String secondValue, String thirdValue, int number, String fourthValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Decoded page id with the caller's content.
     */
    public static void healthClick(String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Current page id plus decoded elementPosition, elementType and eventName, with the title
     * emptied.
     */
    public static void helpCenterClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.pageTitle = "";
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click with the caller's content and one extra property derived from eventValue.
     */
    public static void hfPaidPopupClick(String eventValue, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The stored value is eventValue with a decoded suffix appended by string concatenation. A
        // null eventValue becomes the text "null" followed by that suffix, not a null entry.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show counterpart of hfPaidPopupClick with the same suffixed property and no content.
     */
    public static void hfPaidPopupShow(String eventValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Same concatenation as in hfPaidPopupClick, so the show and click events store values
        // built the same way.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Four properties, with the int second here, unlike goodsOrderSubmit where it is fourth.
     * Argument order at call sites must follow this signature.
     */
    public static void hfTicketOrderSubmit(String firstValue, int number, String secondValue, String thirdValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * The property value is stored exactly as given, without the suffix that hfPaidPopupClick
     * appends.
     */
    public static void hfcouponPaidPopupClick(String eventValue, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show twin of hfcouponPaidPopupClick, with the property only.
     */
    public static void hfcouponPaidPopupShow(String eventValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Same argument order as hfTicketOrderSubmit, but the third property gets a decoded suffix.
     */
    public static void hfgoodsOrderSubmit(String firstValue, int number, String secondValue, String thirdValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        // A null secondValue turns into the text "null" plus the suffix, because of the string
        // concatenation.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                secondValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Click with content and one property stored unchanged.
     */
    public static void hfretainPopupClick(String eventValue, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show twin of hfretainPopupClick, with no content.
     */
    public static void hfretainPopupShow(String eventValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Decoded page id with the caller's content.
     */
    public static void homeClick(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Slide event tagged with the current page id and no element data.
     */
    public static void homeSlide() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Caller page id and content with a decoded code.
     */
    public static void hour24Click(String pageId, String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event on the caller's page.
     */
    public static void hour24Show(String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Slide on the caller's page with the caller's content.
     */
    public static void hour24Slide(String pageId, String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Same fields as hour24Slide but sent through onClick rather than onSlide, so it is reported
     * as a click.
     */
    public static void hour24Slide2(String pageId, String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Click with content only and no page id.
     */
    public static void huafeiPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event carrying only a decoded code.
     */
    public static void huafeiPageShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Content plus one property stored as given.
     */
    public static void huafeiPopupClick(String eventValue, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show twin of huafeiPopupClick, with the property only.
     */
    public static void huafeiPopupShow(String eventValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Custom event with three string properties in a new map; null arguments are stored as null
     * values.
     */
    public static void hwSubpackageTrackId(String firstValue, String secondValue, String thirdValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Slide event with a decoded page id and type, the caller's content, and an emptied title and
     * position.
     */
    public static void lockScreenSlide(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = "";
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(qjEventBean);
    }

    /**
     * Decoded page id with content and position from the caller.
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Two-argument overload: uses a decoded page id instead of QjPageId's current value, unlike
     * the one-argument nearbydayClick.
     */
    public static void nearbydayClick(String elementContent, String position) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Caller page id and content with a decoded code.
     */
    public static void operationClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * After setting page id and content, it writes three properties into the map returned by
     * getEvents(), with the int autoboxed to Integer.
     */
    public static void paidPopupClick(String pageId, String elementContent, String firstValue, String secondValue, int number) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        // Keeping a local reference avoids calling getEvents() again for each of the three puts
        // below.
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same three properties as paidPopupClick but without content, sent as a show event.
     */
    public static void paidPopupShow(String pageId, String firstValue, String secondValue, int number) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Decoded page id with the caller's content.
     */
    public static void rainClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same fields as retainPopup1Click, written through a local reference to getEvents().
     */
    public static void retainPopup2Click(String pageId, String elementContent, String retainType, String retainValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainType);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainValue);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show twin of retainPopup2Click with the same two properties.
     */
    public static void retainPopup2Show(String pageId, String elementContent, String retainType, String retainValue) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        HashMap<String, Object> events = qjEventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainType);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retainValue);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Decoded page id with content and position from the caller.
     */
    public static void setClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Custom event whose only property is the reason. No concatenation happens here, so a null
     * reason is stored as a null value, which HashMap allows.
     */
    public static void signInFail(String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Sends the custom event with an empty property map, then calls QjStatistic.onLogoutEvent.
     */
    public static void signOutSuccess() {
        HashMap<String, Object> map = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        QjStatistic.onLogoutEvent();
    }

    /**
     * Show event with a decoded page id and the caller's content.
     */
    public static void siteShow(String position, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Click with content only; stewardSelfadShow is its show counterpart.
     */
    public static void stewardSelfadClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.elementContent = elementContent;
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * The page id comes from the caller and elementContent is decoded. clickContent is the
     * caller's value turned to text.
     */
    public static void statisticExit(String clickContent, String pageId) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenating with "" makes a null clickContent arrive as "null". For example, "back"
        // stays "back".
        qjEventBean.clickContent = "" + clickContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same layout as fishClick: decoded page id, type and name, empty title, and content and
     * position from the caller.
     */
    public static void taskClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageTitle = "";
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        qjEventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Caller page id and content with a decoded code.
     */
    public static void threeDAddcityEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same fields as threeDAddcityEntryClick.
     */
    public static void threeDBannerEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event with the caller's page id and content.
     */
    public static void threeDEntryShow(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Show event with only the decoded code.
     */
    public static void threeDGuideShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Same fields as threeDAddcityEntryClick.
     */
    public static void threeDIconEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Content only, with no page id assigned.
     */
    public static void threeDMapPageClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Same fields as threeDAddcityEntryClick.
     */
    public static void threeDModeEntryClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Decoded page id, with content and clickContent from the caller.
     */
    public static void videoEntryClick(String elementContent, String clickContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event with a decoded page id and the caller's content.
     */
    public static void videoEntryShow(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Caller page id and content with a decoded code.
     */
    public static void videoPlayClick(String pageId, String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = pageId;
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Current page id with decoded content. No caller data is involved.
     */
    public static void weatherVideoClick() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Show event tagged with the current page id.
     */
    public static void weatherVideoShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Show counterpart of weatherWarnPopupClick, without content.
     */
    public static void weatherWarnPopupShow() {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = QjPageId.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * Decoded page id with the caller's content.
     */
    public static void widgetsClick(String elementContent) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * Two-argument overload of pushClick: uses a decoded page id instead of a caller-supplied one,
     * plus content and position. Java chooses between the two pushClick forms by argument count.
     */
    public static void pushClick(String elementContent, String elementPosition) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        qjEventBean.elementContent = elementContent;
        qjEventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(qjEventBean);
    }
}
