/*
 * Listens for map marker events from HomeFragment. A cluster tap opens a HomeBottomArhatDialog
 * listing the cluster's users, and the dialog is saved on the fragment. The other three callbacks
 * are empty.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;

import java.util.List;

class HomeBottomArhatListener implements HomeFragment.UserMarkerListener {

    final HomeFragment fragment;

    HomeBottomArhatListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void replaceClusterUsers(int marker_position, int list_position, List<HomeUserListBesn> cluster_users) {
        //聚合点点击事件
        fragment.bottomArhatDialog = new HomeBottomArhatDialog().showDialog(fragment.getActivity(), marker_position, cluster_users,
                new HomeArhatActionListener(this, marker_position));
    }

    @Override
    public void removeUser(int marker_position, HomeUserListBesn user) {

    }

    @Override
    public void updateMarkerView(int marker_position, HomeUserListBesn userList) {

    }

    @Override
    public void markUserRelated(int marker_position, HomeUserListBesn content) {

    }
}
