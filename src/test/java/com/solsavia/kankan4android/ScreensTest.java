package com.solsavia.kankan4android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.AboutKKActivity;
import com.solsavia.kankan4android.mvp.ui.activity.BindPhoneActivity;
import com.solsavia.kankan4android.mvp.ui.activity.BlacklistActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ChatDetailActivity;
import com.solsavia.kankan4android.mvp.ui.activity.CommonWebActivity;
import com.solsavia.kankan4android.mvp.ui.activity.DanMessageActivity;
import com.solsavia.kankan4android.mvp.ui.activity.GreetActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LargerPictureActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LoginPassActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MyTextActivity;
import com.solsavia.kankan4android.mvp.ui.activity.NameAndPassActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PerfectUserInfoActivity;

import org.junit.Test;

/**
 * Each screen that came without its class, binding or component opens as the app opens it: its layout
 * shows through BaseActivity and its Dagger component injects a presenter that holds the screen as its
 * view (one screen of each component family among them).
 */
public class ScreensTest extends AppTest {

  private void opens(Class<? extends BaseActivity<?>> type, String... extras) {
    Intent intent = new Intent(app(), type);
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    BaseActivity<?> screen = open(type, intent);
    ViewGroup content = screen.findViewById(android.R.id.content);
    assertTrue(type.getSimpleName(), content.getChildCount() > 0);
    assertNotNull(type.getSimpleName(), screen.mPresenter);
    if (screen.mPresenter instanceof BasePresenter) {
      assertSame(type.getSimpleName(), screen, ((BasePresenter<?, ?>) screen.mPresenter).mRootView);
    }
  }

  @Test
  public void missingScreensOpenWithTheirPresenters() {
    loginAs("13800000002", "secret2");
    opens(GreetActivity.class);
    opens(MyTextActivity.class);
    opens(AboutKKActivity.class);
    opens(BlacklistActivity.class);
    opens(ChatDetailActivity.class);
    opens(DanMessageActivity.class);
    opens(LargerPictureActivity.class, "imagePath", "/sdcard/none.png");
    opens(LoginPassActivity.class, "mobile", "138 0000 0002", "code", "86");
    opens(CommonWebActivity.class, "title", "协议", "url", server.baseUrl());
    opens(PerfectUserInfoActivity.class, "phone", "13800000003", "code", "86");
    opens(NameAndPassActivity.class, "phone", "13800000003", "prefix", "86");
    opens(BindPhoneActivity.class);
  }
}
