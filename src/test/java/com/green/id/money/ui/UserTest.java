/*
 * Robolectric tests for the profile, register, login and forgot-password screens, run against
 * StubApiServer over HTTP. setUp gets the shared server, which also sets the green.money.api
 * system property to its address. The register helper runs RegisterActivity through requesting a
 * code, reading that code back from the server and submitting, so the login and reset tests can
 * first create an account. Each test uses its own phone number, because the server refuses to
 * register a number it already holds.
 */
package com.green.id.money.ui;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.green.id.money.Await;
import com.green.id.money.R;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.stub.StubApiServer;
import com.green.id.money.ui.setting.SettingActivity;
import com.green.id.money.ui.user.LoginActivity;
import com.green.id.money.ui.user.RegisterActivity;
import com.green.id.money.ui.user.UserActivity;
import com.green.id.money.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Server shared by all tests; smsCode reads back the code it issued for a phone.
     */
    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        // start() creates the server only on the first call and returns that same instance
        // afterwards.
        server = StubApiServer.start();
    }

    /**
     * Sets the field's text directly, without key events; the cast needs the id to name an
     * EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The toast comes from an answer to a request, so the test waits for the latest toast to equal
     * the text rather than reading it once.
     */
    private static void awaitToast(String text) throws InterruptedException {
        Await.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs RegisterActivity of the given type to its end: SMS code, then phone, code and password.
     */
    private RegisterActivity register(int type, String phone, String password) throws Exception {
        // The type extra picks the mode: 1 registers, and 2 resets a password under the "Lupa kata
        // sandi" title.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.bindIntent(RuntimeEnvironment.getApplication(), type)).setup().get();
        type(activity, R.id.et_phone_register, phone);
        Await.click(activity.findViewById(R.id.tv_code_register));
        // The server stores each code it issues by phone, so the test waits for one to exist and
        // types it in instead of receiving an SMS.
        Await.until(() -> server.smsCode(phone) != null);
        type(activity, R.id.et_code_register, server.smsCode(phone));
        type(activity, R.id.et_password_register, password);
        Await.click(activity.findViewById(R.id.tv_register));
        // The activity finishing is the only sign of success the helper checks.
        Await.until(activity::isFinishing);
        return activity;
    }

    @Test
    public void profileShowsEntriesAndOpensPages() {
        // With no user saved, both the register and login entries show, and the phone label holds
        // placeholder text.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_register_user).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login_user).getVisibility());
        assertEquals("Silakan masuk", ((TextView) activity.findViewById(R.id.tv_phone_user)).getText().toString());

        Await.click(activity.findViewById(R.id.tv_about_user));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("Tentang kami", about.getStringExtra("title"));
        // Only the https scheme of the page URL is checked, not the full address.
        assertTrue(about.getStringExtra("url").startsWith("https://"));
        Await.click(activity.findViewById(R.id.tv_privacy_user));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("Kebijakan privasi", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").startsWith("https://"));
        Await.click(activity.findViewById(R.id.tv_about_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Await.click(activity.findViewById(R.id.tv_register_user));
        // getIntExtra falls back to 0, so a missing type extra fails this check instead of passing
        // as 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        Await.click(activity.findViewById(R.id.tv_login_user));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecksCodeAndSavesUser() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.bindIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        assertEquals("Daftar", ((TextView) activity.findViewById(R.id.tv_title_toolbar)).getText().toString());
        Await.click(activity.findViewById(R.id.tv_privacy_register));
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith("https://"));
        Await.click(activity.findViewById(R.id.tv_code_register));
        // Read at once without waiting: with the phone field empty, the toast is expected as soon
        // as the button is clicked.
        assertEquals("Masukkan nomor ponsel", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_phone_register, "081200000001");
        Await.click(activity.findViewById(R.id.tv_code_register));
        Await.until(() -> server.smsCode("081200000001") != null);
        // "000" can never match, because the server's codes are 100000 + nextInt(900000), which is
        // always six digits from 100000 to 999999.
        type(activity, R.id.et_code_register, "000");
        type(activity, R.id.et_password_register, "rahasia1");
        EditText password = activity.findViewById(R.id.et_password_register);
        // The eye icon toggles masking: the first click removes the PasswordTransformationMethod
        // and the second puts it back.
        Await.click(activity.findViewById(R.id.iv_show_password_register));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Await.click(activity.findViewById(R.id.iv_show_password_register));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Await.click(activity.findViewById(R.id.tv_register));
        // The wrong code makes the server answer 3003 with this message, which the screen shows as
        // a toast.
        awaitToast("Kode SMS salah");
        // The clear icon empties the password, so the password is typed again before the retry.
        Await.click(activity.findViewById(R.id.iv_clear_password_register));
        assertEquals("", password.getText().toString());

        // The issued code is still valid here, because the server removes a code only after a
        // matching register or reset.
        type(activity, R.id.et_code_register, server.smsCode("081200000001"));
        type(activity, R.id.et_password_register, "rahasia1");
        Await.click(activity.findViewById(R.id.tv_register));
        Await.until(activity::isFinishing);
        // A successful register saves the returned user locally. A new profile screen then shows
        // the phone and hides both entries.
        assertEquals("081200000001", PreferencesHelper.getInstance().getUserInfoBean().getUser_mobile());
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("081200000001", ((TextView) profile.findViewById(R.id.tv_phone_user)).getText().toString());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_register_user).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_login_user).getVisibility());
    }

    @Test
    public void loginSavesUserOnlyWithRightPassword() throws Exception {
        // Registering also saves the user, so the next line clears it to start the login logged
        // out.
        register(1, "081200000002", "rahasia2");
        PreferencesHelper.getInstance().saveUserInfoBean(null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        type(activity, R.id.et_phone_login, "081200000002");
        type(activity, R.id.et_password_login, "salah");
        Await.click(activity.findViewById(R.id.tv_login));
        // A wrong password gets the server's 3004 message, and no user is saved.
        awaitToast("Nomor atau kata sandi salah");
        assertNull(PreferencesHelper.getInstance().getUserInfoBean());

        // The same LoginActivity is reused after the failure, with only the password changed.
        type(activity, R.id.et_password_login, "rahasia2");
        Await.click(activity.findViewById(R.id.tv_login));
        Await.until(activity::isFinishing);
        assertEquals("081200000002", PreferencesHelper.getInstance().getUserInfoBean().getUser_mobile());

        // The login screen's register link uses type 1 and its forgot link uses type 2, the same
        // values the helper passes.
        Await.click(activity.findViewById(R.id.tv_register_login));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        Await.click(activity.findViewById(R.id.tv_forget_login));
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void forgotPasswordSetsNewPassword() throws Exception {
        register(1, "081200000003", "lama");
        PreferencesHelper.getInstance().saveUserInfoBean(null);
        // The reset needs the number to be registered already, because the server sends a
        // forgotpwd code only for known phones.
        RegisterActivity reset = register(2, "081200000003", "baru");
        assertEquals("Lupa kata sandi", ((TextView) reset.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // A reset stores the new password but does not log the user in; the server returns no user
        // data for forgotpwd.
        assertNull(PreferencesHelper.getInstance().getUserInfoBean());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone_login, "081200000003");
        type(login, R.id.et_password_login, "baru");
        Await.click(login.findViewById(R.id.tv_login));
        // The login succeeding with "baru" shows that the reset replaced the old password.
        Await.until(login::isFinishing);
    }
}
