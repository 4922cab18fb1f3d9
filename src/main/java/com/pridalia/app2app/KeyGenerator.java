/*
 * Supplies the randomness and key derivation behind default-key payloads. Eight random bytes
 * travel at the start of a payload, and generateKey hashes them with a fixed salt and
 * SectionB.VEC2 into a 16-byte AES key, so both ends can derive that key from the payload alone.
 * It also produces the 16-byte random IVs.
 */
package com.pridalia.app2app;

import com.pridalia.nexo.common.SectionB;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

class KeyGenerator {

    final private static byte[] SALT_PREFIX = "".getBytes();

    private final SecureRandom random;

    {
        random = new SecureRandom();
    }

    public byte[] generateRandomKeyGenerationInput() {
        // Eight bytes, matching the 8-byte slot that generateKey and PayloadTransformer expect.
        final int AES_KEY_BYTES = 8;
        final byte[] randomBytes = new byte[AES_KEY_BYTES];
        random.nextBytes(randomBytes);
        return randomBytes;
    }

    public byte[] generateRandomInitializationVector() {
        final byte[] messageBytes = new byte[16];
        random.nextBytes(messageBytes);
        return messageBytes;
    }

    public byte[] generateKey(byte[] keyGenerationInput) {
        // Layout of the 40-byte hash input: salt prefix from offset 0, the first 8 input bytes at
        // 16..23, and VEC2 from 24. Bytes left unfilled stay zero.
        final byte[] messageBytes = new byte[40];
        System.arraycopy(SALT_PREFIX, 0, messageBytes, 0, SALT_PREFIX.length);
        System.arraycopy(keyGenerationInput, 0, messageBytes, 16, 8);
        System.arraycopy(SectionB.VEC2, 0, messageBytes, 24, SectionB.VEC2.length);
        byte[] hash = sha256(messageBytes);
        // Keeps the first 16 of the 32 SHA-256 bytes, giving an AES-128 key.
        int AES_PRACTICAL_KEY_BYTES = 16;
        return Arrays.copyOfRange(hash, 0, AES_PRACTICAL_KEY_BYTES);
    }

    private byte[] sha256(byte[] message) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException("SHA-256");
        }

        digest.update(message);
        return digest.digest();
    }
}
