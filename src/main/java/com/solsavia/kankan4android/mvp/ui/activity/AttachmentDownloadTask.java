/*
 * Downloads a chat message's attachment through the Hyphenate chat manager on an AsyncTask
 * background thread, so the blocking call stays off the UI thread; no result is returned and the
 * completion hook only calls the superclass.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.os.AsyncTask;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

//异步下载附件
class AttachmentDownloadTask extends AsyncTask<Void, Void, Void> {
    final ChatActivity activity;
    final EMMessage message;
    
    AttachmentDownloadTask(ChatActivity activity, EMMessage message) {
        this.activity = activity;
        this.message = message;
    }
    
    @Override
    protected Void doInBackground(Void... params) {
        //下载附件
        EMClient.getInstance().chatManager().downloadAttachment(message);
        return null;
    }
    
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
