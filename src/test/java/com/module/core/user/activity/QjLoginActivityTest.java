/*
 * Robolectric tests of WeChat sign-in and of the terms shown before it. The class also provides
 * the static helpers other test classes call: signOut resets the backend session and local state,
 * signIn drives the binding screen through a full WeChat round trip, until polls the main looper,
 * and tapTitle clicks a link inside a text. The backend must be started before signIn or signOut
 * is called, as the @BeforeClass method here and in the pay tests does. Login results are observed
 * through the user center, the stored values, toasts, and the login events this instance collects
 * while it is registered on the event bus.
 */
package com.module.core.user.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ideal.element.R;
import com.ideal.element.host.WeChatHost;
import com.pridenor.fuqi.wxapi.WXEntryActivity;
import com.service.user.event.QjLoginEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;
import unnamed.AgreementSpanHelper;
import unnamed.KvStore;
import unnamed.ProtocolClickListener;

import com.service.user.bean.QjUserCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in with WeChat: the terms are asked first (declining and going back leaves the user signed out); WeChat's
 * answer (the host's stand-in) signs the user in through the binding screen, the account shows the user until sign-out;
 * the login screen's request loses the code to a hidden key.
 */
@RunWith(RobolectricTestRunner.class)
public class QjLoginActivityTest {

    /**
     * Filled by onLogin only while this instance is registered on the default bus, which happens
     * in the declined-terms test alone.
     */
    final List<Boolean> told = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Before
    public void before() throws Exception {
        signOut();
    }

    /** Starts signed out: no session at the stand-in, nothing kept by the app. */
    public static void signOut() throws Exception {
        // POSTs to the backend's logout endpoint; asking for the response code forces the request
        // to be sent and completed, and the answer itself is ignored.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(StubBackend.baseUrl() + "user/logout").openConnection();
        http.setRequestMethod("POST");
        http.getResponseCode();
        http.disconnect();
        // After the server session is ended, the in-memory user and the stored user code are reset
        // too, so the next test starts with nothing kept.
        QjUserCenter.getInstance().setLogout();
        KvStore.putString(KvStore.KEY_USER_CODE, "");
    }

    /**
     * Annotation from the simple event bus; once registered, this method receives every
     * QjLoginEvent posted on the default bus.
     */
    @Subscriber
    public void onLogin(QjLoginEvent event) {
        told.add(event.flag);
    }

    @Test
    public void declinedTermsAskBeforeSignInAndBackLeavesSignedOut() throws Exception {
        QjLoginActivity activity = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        EventBus.getDefault().register(this);

        // The terms box is left unticked, so the WeChat button opens the terms dialog instead of
        // signing in.
        assertTrue(activity.findViewById(R.id.login_wx_login_rlyt).performClick());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // Declining closes the dialog, leaves the user signed out and keeps the login screen open.
        assertTrue(terms.findViewById(R.id.os_no).performClick());
        ShadowLooper.idleMainLooper();
        assertFalse(terms.isShowing());
        assertFalse(QjUserCenter.getInstance().isLogin());
        assertFalse(activity.isFinishing());

        Thread.sleep(900); // taps closer than 0.8 s apart are dropped
        assertTrue(activity.findViewById(R.id.login_app_back).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // Exactly one login event was posted during the test, and its flag is false.
        assertEquals(List.of(false), told);
        EventBus.getDefault().unregister(this);
    }

    /** Taps the link over a title in a text, as a finger on it does. */
    static void tapTitle(TextView text, String title) {
        // The text must hold spans, or this cast fails. The loop clicks every clickable span over
        // the first occurrence of the title and passes the text view as the widget: for "Read the
        // pay agreement" and "pay agreement", at is 9 and the spans over 9 to 22 are clicked.
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(title);
        for (ClickableSpan span : spanned.getSpans(at, at + title.length(), ClickableSpan.class)) {
            span.onClick(text);
        }
    }

    /** The terms text's user agreement opens the agreement, its privacy policy the policy; the pay screen's one title its agreement. */
    @Test
    public void eachTitleInTheTermsTextOpensItsOwnPage() {
        ActivityController<QjLoginActivity> login = Robolectric.buildActivity(QjLoginActivity.class).setup();
        TextView terms = login.get().findViewById(R.id.login_protocal_desc);
        List<String> opened = new ArrayList<>();
        ProtocolClickListener pages = new ProtocolClickListener() { // as the binding screen's
            @Override
            public void onUserAgreementClick() {
                opened.add("agreement");
            }

            @Override
            public void onPrivacyPolicyClick() {
                opened.add("policy");
            }
        };
        // Spans are added to the login screen's own terms text; tapping its two titles in turn
        // must record agreement and then policy.
        AgreementSpanHelper.highlightAgreement(terms, pages);
        tapTitle(terms, AgreementSpanHelper.userProtocol);
        tapTitle(terms, AgreementSpanHelper.userPolicy);
        assertEquals(List.of("agreement", "policy"), opened);

        terms.setText("Read the pay agreement"); // the pay screen's one title
        // With a single title highlighted, its span calls the user agreement callback, as the
        // third entry shows.
        AgreementSpanHelper.highlightText(terms, "pay agreement", pages);
        tapTitle(terms, "pay agreement");
        assertEquals(List.of("agreement", "policy", "agreement"), opened);
        login.destroy();
    }

    /** Runs the main looper until the condition holds (background requests to the stand-in take real time). */
    public static void until(java.util.function.BooleanSupplier done) throws Exception {
        // Each round checks the condition, advances the main looper by 10 ms and sleeps 10 ms of
        // real time so background threads can progress. After 20 seconds it stops without
        // throwing, so callers assert afterwards.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Signs in as the binding screen does: its WeChat button asks WeChat (the host's stand-in), whose answer comes through the entry activity. */
    public static ActivityController<QjBindWechatActivity> signIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Installing the WeChat host lets the button's outgoing request be taken and answered
        // within the test.
        WeChatHost.install(app);
        ActivityController<QjBindWechatActivity> c = Robolectric.buildActivity(QjBindWechatActivity.class).setup();
        QjBindWechatActivity bind = c.get();
        // The terms box is ticked first; the declined-terms test shows what the WeChat button does
        // without it.
        assertTrue(bind.findViewById(R.id.login_protocal_checkbox).performClick());
        assertTrue(bind.findViewById(R.id.login_wx_login_rlyt).performClick());
        // take consumes the request the button started and returns true; the next started activity
        // is then WeChat's answer, aimed at the app's entry activity.
        assertTrue(WeChatHost.take(app, shadowOf(app).getNextStartedActivity()));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        // Building the entry activity with that answer delivers it, and the sign-in then continues
        // in the background until a token is set.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        until(() -> QjUserCenter.getInstance().getUserBean().token != null);
        // The controller is returned so a caller can check whether the binding screen finished,
        // then destroy it.
        return c;
    }

    @Test
    public void weChatAnswerSignsInAndTheAccountShowsTheUserUntilSignOut() throws Exception {
        ActivityController<QjBindWechatActivity> bind = signIn();
        // After a successful sign-in the binding screen finishes itself.
        assertTrue(bind.get().isFinishing());
        bind.destroy();
        assertTrue(QjUserCenter.getInstance().isLogin());
        assertEquals("WeChat user", QjUserCenter.getInstance().getNickName());
        // The token kept in storage must equal the one held in memory.
        assertEquals(QjUserCenter.getInstance().getUserBean().token, KvStore.getString(KvStore.KEY_USER_TOKEN));

        QjAccountsActivity account = Robolectric.buildActivity(QjAccountsActivity.class).setup().get();
        TextView name = account.findViewById(R.id.account_common_nickname);
        // The nickname is filled in asynchronously, so the test waits for any text before
        // comparing it.
        until(() -> name.getText().length() > 0);
        assertEquals("WeChat user", name.getText().toString());

        Thread.sleep(900); // taps closer than 0.8 s apart are dropped
        assertTrue(account.findViewById(R.id.account_common_exit).performClick());
        // Sign-out asks for confirmation first; confirming it finishes the account screen and
        // leaves the user signed out.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.os_yes).performClick());
        until(account::isFinishing);
        assertTrue(account.isFinishing());
        assertFalse(QjUserCenter.getInstance().isLogin());
    }

    @Test
    public void loginScreenSendsWeChatsCodeUnderAHiddenKeySoTheStandInRefusesIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WeChatHost.install(app);
        QjLoginActivity activity = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.login_protocal_checkbox).performClick());
        assertTrue(activity.findViewById(R.id.login_wx_login_rlyt).performClick());
        // Same round trip as signIn, but started from the login screen rather than the binding
        // screen.
        assertTrue(WeChatHost.take(app, shadowOf(app).getNextStartedActivity()));
        ShadowToast.reset();
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount()); // the login failed
        // After the failure the loading overlay is hidden, the screen stays open and no token is
        // set.
        assertEquals(View.GONE, activity.findViewById(R.id.login_loading_clyt).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(null, QjUserCenter.getInstance().getUserBean().token);
    }
}
