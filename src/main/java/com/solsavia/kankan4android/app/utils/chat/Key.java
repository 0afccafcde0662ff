/*
 * Declares six plain enum constants with no fields, constructors or methods.
 */
package com.solsavia.kankan4android.app.utils.chat;

public enum  Key {
    VibrateAndPlayToneOn,
    VibrateOn,
    PlayToneOn,
    SpakerOn,
    DisabledGroups,
    DisabledIds
}
