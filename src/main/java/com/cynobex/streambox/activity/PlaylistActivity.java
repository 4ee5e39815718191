/*
 * Screen whose only logic is returning activity_playlist as its layout from j().
 */
package com.cynobex.streambox.activity;

import androidx.nemosofts.AppCompatActivity;

import mobilepro.CynoBex.R;

public class PlaylistActivity extends AppCompatActivity {

    @Override
    public int j() {
        return R.layout.activity_playlist;
    }
}
