package com.melrovan.meeting.chat.api;

/**
 * keys for cached settings
 */
enum SettingKey {
    /**
     * Keys for ChatManager.settingsCache, visible only within this package.
     */
    VibrateAndPlayToneOn,
    VibrateOn,
    PlayToneOn,
    SpakerOn,
    DisabledGroups,
    DisabledIds;
}
