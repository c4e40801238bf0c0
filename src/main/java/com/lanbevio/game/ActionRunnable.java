package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser or store app; run on the UI thread.
 */
class ActionRunnable implements Runnable {

    final MainActivity activity;
    final String link;

    ActionRunnable(MainActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void run() {
        // startActivity throws ActivityNotFoundException when no installed app handles the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
