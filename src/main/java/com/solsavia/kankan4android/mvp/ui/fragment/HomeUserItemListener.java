/*
 * Implements HomeFragment's marker callbacks for users shown on the home map, turning each
 * callback into a presenter request or a chat step. Marker updates and relation marks build
 * parameter maps from the user's id. removeUser chooses between opening the chat and showing a
 * bottom chat dialog; that dialog's commits go through HomeChatCommitListener.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.app.view.dialog.BottomChatDialog;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.presenter.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeUserItemListener implements HomeFragment.UserMarkerListener {
    final HomeFragment fragment;

    HomeUserItemListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void updateMarkerView(int position, HomeUserListBesn userListBesn) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userListBesn.getUserId());
        fragment.mPresenter.loadUserListPage(map, position,userListBesn);
    }

    @Override
    public void replaceClusterUsers(int users, int entWiFiKey, List<HomeUserListBesn> resultSet) {
    }

    @Override
    public void removeUser(int basePosition, HomeUserListBesn userListBesn) {
        // msgCount -1 goes straight to openChat. Otherwise, isSecond 0 shows the chat dialog and
        // any other value opens the chat; -1 is passed as the last openChat argument in both
        // cases.
        if (userListBesn.getMsgCount()==-1) {
          fragment.openChat(userListBesn,basePosition,-1);
        }else{
           if (userListBesn.getIsSecond()==0) {
               fragment.bottomChatDialog=new BottomChatDialog();
               fragment.bottomChatDialog.showDialog(fragment.getActivity(),userListBesn.getIcon()).setOnClickListener(new HomeChatCommitListener(this, userListBesn));
           }else {
               fragment.openChat(userListBesn,basePosition,-1);
           }

        }
    }

    @Override
    public void markUserRelated(int basePosition, HomeUserListBesn userListBesn) {
        Map<String, Object> map = new HashMap<>();
        // The user id is sent as commonId with page 1 and pageSize 10; the distance, basePosition
        // and -1 are passed to updateUserState alongside the map.
        map.put("commonId", userListBesn.getUserId());
        map.put("page", 1);
        map.put("pageSize", 10);
        fragment.mPresenter.updateUserState(map,userListBesn.getDistance(),basePosition,-1);
    }
}
