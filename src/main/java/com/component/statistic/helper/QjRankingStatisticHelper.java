/*
 * Collects the reporting calls for many screens, popups and entry points. Every method is
 * stateless: it builds a new QjEventBean, sets an event code from StringDecoder and hands the bean
 * to QjStatistic.Companion.onShow or onClick. Show and click methods come in pairs, and the click
 * variant often adds a second value in clickContent. They differ mainly in which identifying
 * fields they fill: some stamp pageId from the QjPageId singleton, some take a page id from the
 * caller, two write it to pageName instead, and many set no page at all. No argument is validated,
 * so nulls reach the bean unchanged.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjRankingStatisticHelper {

    /**
     * 高价值排行榜-页面展示
     */
    public static void valueRankingIconShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // pageId is read from QjPageId at call time, so the event is attributed to whatever page
        // the singleton holds at that moment. The two assignments touch separate fields, so their
        // order does not matter.
        qjEventBean.pageId = QjPageId.getInstance().getPageId();

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 高价值排行榜-点击图标
     */
    public static void valueRankingIconClick() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.pageId = QjPageId.getInstance().getPageId();

        // Mirrors valueRankingIconShow field for field; only the dispatch target differs.
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 投票赢打赏-页面展示
     */
    public static void voteEntryShow(String linkAddress) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // Reached through QjPageId.Companion.getInstance() here, while the icon methods above call
        // QjPageId.getInstance() directly; both forms are used in this file to read the current
        // page id.
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        // The link address is sent as elementContent on show. voteEntryClick keeps it in the same
        // field and puts the url in clickContent, so show and click events for this entry share
        // their elementContent value.
        qjEventBean.elementContent = linkAddress;

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 投票赢打赏-点击入口
     */
    public static void voteEntryClick(String linkAddress, String url) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.elementContent = linkAddress;
        qjEventBean.clickContent = url;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 投票赢打赏-页面点击
     */
    public static void votingPageClick(String qjPageId, String linkAddress) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The caller's id is stored in pageName, not pageId, so this event has no pageId beyond
        // the bean's default.
        qjEventBean.pageName = qjPageId;
        qjEventBean.elementContent = linkAddress;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 分享打赏-页面展示
     */
    public static void shareShow(String qjPageId) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // Uses the page id supplied by the caller instead of the QjPageId singleton, so the event
        // is attributed to that page even if another page is current.
        qjEventBean.pageId = qjPageId;
        // elementPosition is explicitly assigned a literal, which overwrites the bean's default.
        // pigShow, pigClick and the task-finish methods do the same.
        qjEventBean.elementPosition = "";

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 分享打赏-页面点击
     */
    public static void shareClick(String qjPageId, String linkAddress) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.pageId = qjPageId;
        qjEventBean.elementPosition = "";
        // Pairs with shareShow: it uses the same caller-supplied pageId and elementPosition, and
        // adds the link in elementContent.
        qjEventBean.elementContent = linkAddress;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打赏过程-加到可提现-弹窗展示
     */
    public static void addcardPopupShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        // Only the event code is set before dispatch, so pageId, elementContent and the other
        // fields stay at the bean's defaults. The same pattern repeats in nothingcardPopupShow,
        // chasePopupShow, drinkPageShow and the other show methods that set nothing but the event
        // code.
        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 打赏过程-加到可提现-弹窗点击
     */
    public static void addcardPopupClick(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The button text is sent as elementContent and clickContent stays unset, unlike the task,
        // authentication and login-guide clicks, which use both fields.
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打赏过程-加到可提现-完成弹窗点击
     */
    public static void addcardFinishPopupClick(String bubbleContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The bubble text is the only payload besides the event code; no page id is set for this
        // completion popup.
        qjEventBean.elementContent = bubbleContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打赏过程-没有加到可提现-弹窗展示
     */
    public static void nothingcardPopupShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 打赏过程-没有加到可提现-弹窗点击
     */
    public static void nothingcardPopupClick(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 转换弹窗展示
     */
    public static void paidPopup8888Show(String tabName) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // tabName is not stored in a bean field here. It is added as an entry in the map returned
        // by getEvents(), keyed by a decoded string. The click variant writes the same kind of
        // entry and also puts the button name in elementContent.
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{},
            new byte[]{}), tabName);

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 转换弹窗点击
     */
    public static void paidPopup8888Click(String buttonName, String tabName) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonName;
        qjEventBean.getEvents().put(StringDecoder.decode(new byte[]{},
            new byte[]{}), tabName);

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 提示浮窗-弹窗展示
     */
    public static void chasePopupShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 提示浮窗-弹窗点击
     */
    public static void chasePopupClick(String isBubble) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The flag arrives as a String and is forwarded unchanged as elementContent; nothing
        // parses it or checks it for true or false.
        qjEventBean.elementContent = isBubble;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 饮水页面-展示
     */
    public static void drinkPageShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 饮水页面-点击
     */
    public static void drinkPageClick(String tabBarName) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The tab bar name is reported as elementContent. The drink page show event carries only
        // the event code, so tab information appears only on clicks.
        qjEventBean.elementContent = tabBarName;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 目的地详情页-页面浏览
     */
    public static void destinationDetailPageShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 目的地详情页-浏览点击
     */
    public static void destinationDetailPageClick(String buttonName) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonName;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打赏弹窗-弹窗展示
     */
    public static void donatePopupShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 打赏弹窗-弹窗点击
     */
    public static void donatePopupClick(String bubbleContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = bubbleContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 步行页面-展示
     */
    public static void walkPageShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 步行页面-点击
     */
    public static void walkPageClick(String stateTest) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = stateTest;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 小猪入口-展示
     */
    public static void pigShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementPosition = "";

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 小猪入口-点击
     */
    public static void pigClick(String from) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementPosition = "";
        // The caller's origin string is reported as elementContent next to the literal
        // elementPosition, so each click carries both values.
        qjEventBean.elementContent = from;


        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 任务入口-展示
     * @param logCode 点位
     */
    public static void taskEntry8888Show(String logCode) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // The log code goes to elementContent, and the click variant reuses that field for it, so
        // show and click events share that value. On click, the button text goes to clickContent.
        qjEventBean.elementContent = logCode;

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 任务入口-点击
     * @param logCode 点位
     */
    public static void taskEntry8888Click(String logCode, String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = logCode;
        qjEventBean.clickContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 任务完成-浮窗展示
     */
    public static void taskFinishShow(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        // The page id comes from the singleton and elementPosition is overwritten with a literal,
        // so this show event carries both, along with the button text in elementContent.
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementPosition = "";
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 任务完成-浮窗点击
     */
    public static void taskFinishClick(String urlAddress, String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementPosition = "";
        // The field mapping differs from the authentication and login-guide clicks. Here the url
        // goes to elementContent and the button text to clickContent, while those methods store
        // the button text in elementContent and the url in clickContent.
        qjEventBean.elementContent = urlAddress;
        qjEventBean.clickContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 任务页面-点击
     */
    public static void taskPageClick(String qjPageId, String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // As in votingPageClick, the caller's id is stored as pageName and pageId is left unset.
        qjEventBean.pageName = qjPageId;
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 认证弹窗-弹窗展示
     */
    public static void authenticationPopupShow(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        // Unlike most show methods here, this one already carries the button text, and its click
        // counterpart sends the same text in elementContent.
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 认证弹窗-弹窗点击
     */
    public static void authenticationPopupClick(String buttonContent, String urlAddress) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;
        // Button text goes in elementContent and the url in clickContent, so both events of this
        // popup agree on the elementContent field.
        qjEventBean.clickContent = urlAddress;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 登录引导弹窗-弹窗展示
     */
    public static void loginGuidePopup8888Show(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 登录引导弹窗-弹窗点击
     */
    public static void loginGuidePopup8888Click(String buttonContent, String urlAddress) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;
        qjEventBean.clickContent = urlAddress;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 添加打卡页面展示
     */
    public static void addAttendPageShow() {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});

        QjStatistic.Companion.onShow(qjEventBean);
    }

    /**
     * 添加打卡页面点击
     */
    public static void addAttendPageClick(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打卡弹窗点击
     */
    public static void attendPopupClick(String buttonContent, String urlAddress) {
        QjEventBean qjEventBean = new QjEventBean();
        // This click stamps the current pageId, while attendPopupShow below sets only the event
        // code and content. The show event therefore leaves pageId at the bean's default.
        qjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;
        qjEventBean.clickContent = urlAddress;

        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * 打卡弹窗展示
     */
    public static void attendPopupShow(String buttonContent) {
        QjEventBean qjEventBean = new QjEventBean();

        qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
            new byte[]{});
        qjEventBean.elementContent = buttonContent;

        QjStatistic.Companion.onShow(qjEventBean);
    }

}
