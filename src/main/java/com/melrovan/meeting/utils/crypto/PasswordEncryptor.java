package com.melrovan.meeting.utils.crypto;

import com.melrovan.meeting.utils.HashUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way digest of a password as the server stores and compares it: hex SHA-256 of its bytes.
 */
public class PasswordEncryptor {

    public String encrypt(byte[] password) {
        try {
            return HashUtils.toHex(MessageDigest.getInstance("SHA-256").digest(password));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
