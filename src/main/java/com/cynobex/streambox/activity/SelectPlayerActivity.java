/*
 * Lists the login methods that are enabled in the "setting_streambox" preferences as a grid. Each
 * item is a LoginItem with a label and icon, shown by CastAndLoginAdapter in mode 1, with taps
 * handled by a DeleteHolder built on the same list. Two header icons are wired to
 * SelectPlayerClickListener codes 0 and 1.
 */
package com.cynobex.streambox.activity;

import app.browse.adapters.CastAndLoginAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MultiTypeHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.DeleteHolder;
import app.ui.SelectPlayerClickListener;

import mobilepro.CynoBex.R;

import model.LoginItem;

import utils.AppUtils;

public class SelectPlayerActivity extends AppCompatActivity {
    
    public static final int DEFAULT_INT = 0;

    @Override
    public int j() {
        return R.layout.activity_select_player;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.prepareWindow(this);
        AppUtils.prepareLayout(this);

        MultiTypeHelper multiType       = new MultiTypeHelper(this);
        SharedPreferences settingsPrefs = getSharedPreferences("setting_streambox", MODE_PRIVATE);
        final SharedPreferences.Editor editor = settingsPrefs.edit();

        // The flag comes only from AppUtils.isTablet. It gives two columns on tablets and one
        // otherwise, set both in the constructor and again below.
        final boolean isTabletAndLandscape = AppUtils.isTablet(this);

        RecyclerView rv_list_users = findViewById(R.id.rv_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, isTabletAndLandscape ? 2 : 1);
        
        if (!isTabletAndLandscape) {
            gridLayoutManager.setSpanCount(1);
        } else {
            gridLayoutManager.setSpanCount(2);
        }
        
        rv_list_users.setLayoutManager(gridLayoutManager);
        rv_list_users.setItemAnimator(new DefaultItemAnimator());
        rv_list_users.setHasFixedSize(true);

        // Each login option appears unless its flag is stored as false, since absent flags count
        // as enabled. The order is fixed, and the list is empty if all five flags are false.
        ArrayList<LoginItem> playerList = new ArrayList<>();
        // getBoolean returns a primitive that is boxed for this check, so it behaves like a plain
        // true test.
        if (Boolean.TRUE.equals(settingsPrefs.getBoolean("select_xui", true))) {
            playerList.add(new LoginItem(getString(R.string.login_with_xtream_codes), R.drawable.ic_folder_connection));
        }
        if (Boolean.TRUE.equals(settingsPrefs.getBoolean("select_stream", true))) {
            playerList.add(new LoginItem(getString(R.string._1_stream), R.drawable.ic_mist_line));
        }
        if (Boolean.TRUE.equals(settingsPrefs.getBoolean("select_playlist", true))) {
            playerList.add(new LoginItem(getString(R.string.m3u_playlist), R.drawable.ic_play));
        }
        if (Boolean.TRUE.equals(settingsPrefs.getBoolean("select_device_id", true))) {
            playerList.add(new LoginItem(getString(R.string.login_with_device_id), R.drawable.ic_devices));
        }
        if (Boolean.TRUE.equals(settingsPrefs.getBoolean("select_single", true))) {
            playerList.add(new LoginItem(getString(R.string.play_single_stream), R.drawable.ic_movie));
        }

        // The adapter and the DeleteHolder receive the same playerList instance, so both see the
        // same items in the same order.
        rv_list_users.setAdapter(new CastAndLoginAdapter(playerList, new DeleteHolder(1, this,
                playerList), 1));

        // Code 0 handles the user-list icon and code 1 the download icon.
        findViewById(R.id.iv_list_users).setOnClickListener(new SelectPlayerClickListener(this, 0));
        findViewById(R.id.iv_download).setOnClickListener(new SelectPlayerClickListener(this, 1));
    }
}
