package com.solsavia.kankan4android.app.chat;

/**
 * New-message notifier of the chat. Nothing calls into it yet: ChatHelper only hands it out.
 */
public class EaseNotifier {
}
