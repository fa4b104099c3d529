package com.melrovan.meeting.utils.crypto;

/**
 * The name register and reset use for PasswordEncryptor, so that every screen sends the same digest.
 */
public class PwdEncryptor extends PasswordEncryptor {
}
