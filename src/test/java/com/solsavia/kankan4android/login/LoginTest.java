/*
 * Walks the login and sign-up screens against the in-process server, one screen at a time: a click
 * starts the next Intent, and open, openNext or nextScreen pick it up. SMS codes are read back
 * with server.state.lastCode(phone, kind). This file uses kind 1 for sign-up, 2 for a password
 * reset and 3 for binding a phone after WeChat login. Most flows end in assertLoggedInAs, which
 * compares the stored token, chat account and user id with the server's user. grantPermissions
 * runs before each test so no permission request interrupts a flow; one test denies a permission
 * on purpose.
 */
package com.solsavia.kankan4android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.entity.PhonePrefixBean;
import com.solsavia.kankan4android.mvp.ui.activity.CommonWebActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ForgetPasswordActivity;
import com.solsavia.kankan4android.mvp.ui.activity.GenderAndBirthdayActivity;
import com.solsavia.kankan4android.mvp.ui.activity.InvitationCodeActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LoginPassActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.NameAndPassActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PerfectUserInfoActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PhonePrefixActivity;
import com.solsavia.kankan4android.mvp.ui.activity.RegistActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.PhonePrefixAdapter;
import com.solsavia.kankan4android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import kankan.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Phone entry, password login, sign-up, invitation code, WeChat login and binding, reset. */
public class LoginTest extends AppTest {

  /**
   * Eight characters, inside the length rule that refuses "123" in refusedInput.
   */
  private static final String PW = "secret12";

  /** The user has granted what the login and profile screens ask for. */
  @Before
  public void grantPermissions() {
    // Location, phone state, camera and storage;
    // aPermissionStillMissingIsAskedForWhenOthersAreGranted denies storage again after this.
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * Types the number and taps next; the caller opens what follows, which in these tests is
   * LoginPassActivity for a registered phone and RegistActivity for a new one.
   */
  private LoginActivity enterPhone(String phone) {
    LoginActivity login = open(LoginActivity.class);
    type(login.findViewById(R.id.et_phone), phone);
    click(login.findViewById(R.id.tv_next));
    return login;
  }

  /** A new phone from the login screen through its SMS code; the Intent to PerfectUserInfoActivity. */
  private Intent verifiedNewPhone(String phone) {
    // Typing the code is enough and no button is pressed; the next screen appears only once the
    // code is accepted, hence waitForNextScreen.
    enterPhone(phone);
    RegistActivity regist = openNext(RegistActivity.class);
    type(regist.findViewById(R.id.et_code), server.state.lastCode(phone, 1));
    Intent next = waitForNextScreen();
    assertEquals(PerfectUserInfoActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  /** Picks the first label, saves the profile and checks the chat login leads to MainActivity. */
  private void saveProfile(PerfectUserInfoActivity perfect, String phone) {
    // Waits for all 12 labels to load and at least one row to be laid out before clicking the
    // first one, which the server then records as [1].
    RecyclerView labels = perfect.findViewById(R.id.label_recycler);
    waitUntil(() -> labels.getAdapter().getItemCount() == 12 && labels.getChildCount() > 0);
    click(labels.getChildAt(0));
    click(perfect.findViewById(R.id.save));
    assertLoggedInAs(phone);
    State.User user = server.state.byPhone(phone);
    assertTrue(user.complete);
    assertEquals("[1]", user.labels.toString());
  }

  /** Picks a picture from the album as the avatar and waits until it is uploaded. */
  private void pickAvatar(PerfectUserInfoActivity perfect) throws Exception {
    // The header opens a chooser dialog whose album entry fires ACTION_GET_CONTENT. The test
    // answers with a five-byte temporary file and waits until the private headUrl field holds an
    // http URL. registerWithSmsCode later checks that those same five bytes reached the server.
    click(perfect.findViewById(R.id.iv_header));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.album));
    Intent pick = nextScreen();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    File photo = File.createTempFile("avatar", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
    }
    // Robolectric runs no picker, so the result is handed to the activity as if one had answered
    // OK with the file's Uri.
    shadowOf(perfect).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    waitUntil(() -> field(perfect, "headUrl") != null && ((String) field(perfect, "headUrl")).startsWith("http"));
  }

  /**
   * The shared end of a successful login: MainActivity is next, SPUtils holds the server's token,
   * chat name and user id for that phone, and the chat client has logged in.
   */
  private void assertLoggedInAs(String phone) {
    Intent main = waitForNextScreen();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    State.User user = server.state.byPhone(phone);
    assertEquals(user.token, SPUtils.getInstance().getString("token"));
    assertEquals(user.hxUserName(), SPUtils.getInstance().getString("hx_useraccount"));
    assertEquals(user.id, SPUtils.getInstance().getInt("userId"));
    assertTrue(EMClient.getInstance().isLoggedInBefore());
  }

  /**
   * getDeclaredField sees only fields declared on the object's own class, not inherited ones; any
   * reflection failure becomes an AssertionError so the test fails right here.
   */
  private static Object field(Object target, String name) {
    try {
      Field field = target.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(target);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** WeChat answering the app's SendAuth request: its SDK channel delivers the code to WXEntryActivity. */
  private void weChatAnswers(String code) {
    // A successful SendAuth response carrying the given code is written into a bundle and sent
    // through the SDK channel addressed to this app's own package.
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    resp.code = code;
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app().getPackageName();
    args.content = "weixin://sendresp";
    args.bundle = bundle;
    args.launchMode = 0;
    // Once the send is dispatched, the loop discards other started Intents until the one aimed at
    // WXEntryActivity, which is then opened with that Intent.
    assertTrue(MMessageActV2.send(app(), args));
    Intent toApp;
    do {
      toApp = nextScreen();
    } while (!WXEntryActivity.class.getName().equals(toApp.getComponent().getClassName()));
    open(WXEntryActivity.class, toApp);
  }

  private void weChatLogin(String code) {
    // Installs a package under WeChat's package name in the shadow package manager so the app
    // finds WeChat present, then taps the WeChat button and plays WeChat's answer.
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    weChat.signatures = new Signature[] {new Signature("0102")};
    shadowOf(app().getPackageManager()).installPackage(weChat);
    LoginActivity login = open(LoginActivity.class);
    click(login.findViewById(R.id.iv_wx));
    weChatAnswers(code);
  }

  @Test
  public void countryCodeAndProtocol() {
    // Checks the country list is sorted by initial, picks a region from the X section, and carries
    // the picker's result back to the login screen by hand.
    LoginActivity login = open(LoginActivity.class);
    click(login.findViewById(R.id.tv_country));
    Intent pick = nextScreen();
    PhonePrefixActivity prefixes = open(PhonePrefixActivity.class, pick);
    RecyclerView list = prefixes.findViewById(R.id.recycler);
    waitUntil(() -> list.getChildCount() > 0);
    List<PhonePrefixBean> data = ((PhonePrefixAdapter) list.getAdapter()).getData();
    // Each row's first initial is no later than the next row's, so the initials never go backwards
    // down the list.
    for (int i = 1; i < data.size(); i++) {
      assertTrue(data.get(i - 1).getInitials().charAt(0) <= data.get(i).getInitials().charAt(0));
    }
    // Jumps the index to X and lets the main looper run, so the list has moved there before the
    // row is looked up.
    prefixes.onSelectIndexItem("X");
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // The click goes to the label's parent row.
    click((View) withText(list, "中国香港").getParent());
    assertEquals(951, shadowOf(prefixes).getResultCode());
    // The picker finished with result code 951; that result and the original request Intent are
    // passed back to LoginActivity, which then shows +852.
    shadowOf(login).receiveResult(pick, 951, shadowOf(prefixes).getResultIntent());
    assertEquals("+852", ((TextView) login.findViewById(R.id.tv_country)).getText().toString());

    click(login.findViewById(R.id.tv_protocol));
    CommonWebActivity web = openNext(CommonWebActivity.class);
    assertEquals("协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void passwordLogin() {
    server.state.addUser("13800000003", State.md5(PW), "known", 0);
    // Typed with spaces, yet the login still reaches the account stored under the unspaced number.
    enterPhone("138 0000 0003");
    LoginPassActivity pass = openNext(LoginPassActivity.class);
    type(pass.findViewById(R.id.et_pass), PW);
    click(pass.findViewById(R.id.login));
    assertLoggedInAs("13800000003");
  }

  @Test
  public void registerWithSmsCode() throws Exception {
    String phone = "13900000004";
    // A new phone goes through SMS, avatar and nickname to a completed profile; the uploaded file
    // keeps its five bytes under the last segment of the icon URL.
    PerfectUserInfoActivity perfect = open(PerfectUserInfoActivity.class, verifiedNewPhone(phone));
    pickAvatar(perfect);
    type(perfect.findViewById(R.id.et_name), "Amy");
    saveProfile(perfect, phone);
    State.User user = server.state.byPhone(phone);
    assertEquals("Amy", user.nickName);
    assertEquals(5, server.state.uploads.get(user.icon.substring(user.icon.lastIndexOf('/') + 1)).bytes.length);

    // sent no birthday: the mine tab shows the server's default one
    MainActivity main = open(MainActivity.class);
    click(main.findViewById(R.id.rb_mine));
    View tab = main.mineFragment.getView();
    waitUntil(() -> ((TextView) tab.findViewById(R.id.tv_constellation)).length() > 0);
    assertEquals("摩羯座", ((TextView) tab.findViewById(R.id.tv_constellation)).getText().toString());
    // The age is worked out here from the same default birthday up to today, so the check holds on
    // whatever day the test runs.
    assertEquals("" + java.time.Period.between(java.time.LocalDate.of(2000, 1, 1), java.time.LocalDate.now()).getYears(),
        ((TextView) tab.findViewById(R.id.tv_age)).getText().toString());
  }

  @Test
  public void genderBirthdayThenNameAndPassword() {
    String phone = "13900000006";
    Intent verified = verifiedNewPhone(phone);
    // The verified Intent's code extra is passed on as prefix. Next without a birthday only
    // toasts; the picker's OK accepts its preset date, which the server stores as asserted below,
    // and iv_woman gives sex 1.
    GenderAndBirthdayActivity gender = open(GenderAndBirthdayActivity.class,
        new Intent(app(), GenderAndBirthdayActivity.class)
            .putExtra("phone", verified.getStringExtra("phone"))
            .putExtra("prefix", verified.getStringExtra("code")));
    click(gender.findViewById(R.id.next));
    assertEquals("请先选择生日", lastToast());
    click(gender.findViewById(R.id.rl_birthday));
    click(withText(gender.getWindow().getDecorView(), gender.getString(android.R.string.ok)));
    click(gender.findViewById(R.id.iv_woman));
    click(gender.findViewById(R.id.next));
    NameAndPassActivity name = openNext(NameAndPassActivity.class);
    type(name.findViewById(R.id.et_pass), PW);
    click(name.findViewById(R.id.et_finish));
    // Finishing without a nickname does not move on, and the complaint shows on the field's hint
    // rather than as a toast.
    assertEquals("请输入昵称", ((TextView) name.findViewById(R.id.et_name)).getHint().toString());
    type(name.findViewById(R.id.et_name), "Bea");
    click(name.findViewById(R.id.et_finish));
    assertLoggedInAs(phone);
    State.User user = server.state.byPhone(phone);
    assertTrue(user.complete);
    assertEquals(1, user.sex);
    assertEquals("1999-01-01", user.birthday);
    // The password is stored in the same form State.md5 gives.
    assertEquals(State.md5(PW), user.password);
  }

  @Test
  public void invitationCode() throws Exception {
    String phone = "13900000005";
    // Only a code added to the server passes: a wrong one toasts and opens nothing, while the
    // right one leads to SMS sign-up and ends up recorded as the user's invite.
    server.state.addInviteCode("123456");
    InvitationCodeActivity invite = open(InvitationCodeActivity.class,
        new Intent(app(), InvitationCodeActivity.class).putExtra("phone", phone).putExtra("isWx", false));
    type(invite.findViewById(R.id.et_code), "654321");
    // The code is checked by the server, so the toast appears only after its answer, hence the
    // wait.
    waitUntil(() -> "请输入正确的知欢号".equals(lastToast()));
    assertNull(nextScreen());
    type(invite.findViewById(R.id.et_code), "123456");
    RegistActivity regist = openNext(RegistActivity.class);
    // The code goes on through the SMS check (sent again once the countdown is over) to sign-up.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
    click(regist.findViewById(R.id.tv_code));
    // Waits until the resent code has reached the server before reading it.
    waitUntil(() -> server.state.lastCode(phone, 1) != null);
    type(regist.findViewById(R.id.et_code), server.state.lastCode(phone, 1));
    PerfectUserInfoActivity perfect = openNext(PerfectUserInfoActivity.class);
    pickAvatar(perfect);
    type(perfect.findViewById(R.id.et_name), "Dan");
    saveProfile(perfect, phone);
    assertEquals("123456", server.state.byPhone(phone).invite);
  }

  @Test
  public void weChatLoginThenBindPhone() {
    String phone = "13900000007";
    // This openid has no account yet. WeChat login therefore leads to ForgetPasswordActivity
    // titled for binding, and a wrong SMS code creates no user. The right code goes on to a
    // profile prefilled with the WeChat nickname, and saving it binds the openid to the new phone.
    server.state.addWxCode("wx-code-7", "openid-7", "微信用户", server.baseUrl() + "kankan-server/files/wx.jpg", 1);
    weChatLogin("wx-code-7");
    ForgetPasswordActivity bind = openNext(ForgetPasswordActivity.class);
    assertEquals("绑定手机号码", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
    type(bind.findViewById(R.id.et_phone), phone);
    click(bind.findViewById(R.id.tv_code));
    waitUntil(() -> server.state.lastCode(phone, 3) != null);
    // Picks a code that cannot match: "1111" when the server sent "0000", otherwise "0000".
    type(bind.findViewById(R.id.et_code), "0000".equals(server.state.lastCode(phone, 3)) ? "1111" : "0000");
    click(bind.findViewById(R.id.commit));
    waitUntil(() -> "验证码错误".equals(lastToast()));
    assertNull(server.state.byPhone(phone));
    type(bind.findViewById(R.id.et_code), server.state.lastCode(phone, 3));
    click(bind.findViewById(R.id.commit));
    PerfectUserInfoActivity perfect = openNext(PerfectUserInfoActivity.class);
    assertEquals("微信用户", ((TextView) perfect.findViewById(R.id.et_name)).getText().toString());
    saveProfile(perfect, phone);
    assertEquals("openid-7", server.state.byPhone(phone).openId);
  }

  @Test
  public void boundWeChatGoesStraightIn() {
    // The account already carries openid-8, so the WeChat code leads straight to it with no bind
    // or profile step.
    server.state.addUser("13800000008", State.md5(PW), "wx", 0).openId = "openid-8";
    server.state.addWxCode("wx-code-8", "openid-8", "wx", "", 1);
    weChatLogin("wx-code-8");
    assertLoggedInAs("13800000008");
  }

  @Test
  public void forgotPassword() {
    String phone = "13800000009";
    // A reset with a kind 2 SMS code and a new password logs straight in, and the server keeps the
    // new password's hash.
    server.state.addUser(phone, State.md5("oldpass1"), "forgetful", 0);
    enterPhone(phone);
    LoginPassActivity pass = openNext(LoginPassActivity.class);
    click(pass.findViewById(R.id.tv_forget_pass));
    ForgetPasswordActivity reset = openNext(ForgetPasswordActivity.class);
    click(reset.findViewById(R.id.tv_code));
    waitUntil(() -> server.state.lastCode(phone, 2) != null);
    type(reset.findViewById(R.id.et_code), server.state.lastCode(phone, 2));
    type(reset.findViewById(R.id.et_pass), "newpass1");
    click(reset.findViewById(R.id.commit));
    assertLoggedInAs(phone);
    assertEquals(State.md5("newpass1"), server.state.byPhone(phone).password);
  }

  @Test
  public void aPermissionStillMissingIsAskedForWhenOthersAreGranted() {
    // With storage denied while the others stay granted, opening login starts Android's permission
    // request as the next screen.
    shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    open(LoginActivity.class);
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextScreen().getAction());
  }

  @Test
  public void refusedInput() {
    // phone: empty and malformed
    LoginActivity login = open(LoginActivity.class);
    TextView phone = login.findViewById(R.id.et_phone);
    click(login.findViewById(R.id.tv_next));
    // The empty phone is refused at once on the hint, while the malformed number's hint needs a
    // wait before it changes.
    assertEquals("请输入手机号码", phone.getHint().toString());
    type(phone, "2345678");
    click(login.findViewById(R.id.tv_next));
    waitUntil(() -> "请检查手机号格式".equals(phone.getHint().toString()));
    assertNull(nextScreen());
    // password: too short, then wrong
    server.state.addUser("13800000010", State.md5(PW), "known", 0);
    LoginPassActivity pass = open(LoginPassActivity.class, new Intent(app(), LoginPassActivity.class)
        .putExtra("mobile", "138 0000 0010").putExtra("code", "+86"));
    TextView password = pass.findViewById(R.id.et_pass);
    type(password, "123");
    click(pass.findViewById(R.id.login));
    // "123" is refused at once with no wait; the wrong password's hint only appears after a wait
    // for the answer.
    assertEquals("请输入6-16位密码", password.getHint().toString());
    type(password, "wrongpass");
    click(pass.findViewById(R.id.login));
    waitUntil(() -> "密码错误".equals(password.getHint().toString()));
    assertNull(nextScreen());
    // No login succeeded, so the stored token is still empty.
    assertEquals("", SPUtils.getInstance().getString("token"));
    // sign-up: wrong SMS code; the profile without an avatar
    enterPhone("13900000011");
    RegistActivity regist = openNext(RegistActivity.class);
    String sent = server.state.lastCode("13900000011", 1);
    type(regist.findViewById(R.id.et_code), "0000".equals(sent) ? "1111" : "0000");
    waitUntil(() -> "验证码错误".equals(lastToast()));
    // A wrong code empties the field, and the code button offers to send again.
    assertEquals("", ((TextView) regist.findViewById(R.id.et_code)).getText().toString());
    assertTrue(((TextView) regist.findViewById(R.id.tv_code)).getText().toString().startsWith("再次发送"));
    assertNull(nextScreen());
    PerfectUserInfoActivity perfect = open(PerfectUserInfoActivity.class, new Intent(app(), PerfectUserInfoActivity.class)
        .putExtra("phone", "13900000011").putExtra("code", "+86"));
    type(perfect.findViewById(R.id.et_name), "Cy");
    click(perfect.findViewById(R.id.save));
    // Saving without an avatar is refused with a toast, and no account is created.
    assertEquals("请上传头像", lastToast());
    assertNull(server.state.byPhone("13900000011"));
  }
}
