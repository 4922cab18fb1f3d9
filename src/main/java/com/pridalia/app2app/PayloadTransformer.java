/*
 * Wraps serialized messages in AES/GCM and lays out each payload as a 24-byte header followed by
 * ciphertext. Bytes 0-7 carry the key-derivation input (zero unless the default key is used),
 * bytes 8-23 hold the IV, and the rest is the ciphertext with its GCM tag. The default-key methods
 * derive the AES key from those first 8 bytes through KeyGenerator, while the other pair takes a
 * caller-supplied key such as the stored API key.
 */
package com.pridalia.app2app;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class PayloadTransformer {
    private KeyGenerator keyGenerator = new KeyGenerator();

    /**
     * Holds the IV of the current encryption; createPayload replaces it on every call.
     */
    private byte[] randomInitializationVector = keyGenerator.generateRandomInitializationVector();

    public byte[] createPayloadWithDefaultKey(byte[] message) {
        byte[] randomKeyGenerationInput = keyGenerator.generateRandomKeyGenerationInput();
        byte[] defaultKey = keyGenerator.generateKey(randomKeyGenerationInput);
        byte[] payload = createPayload(message, defaultKey);
        // Overwrites the zeroed first 8 bytes with the derivation input, so
        // retrieveMessageWithDefaultKey can rebuild the same key.
        System.arraycopy(randomKeyGenerationInput, 0, payload, 0, 8);
        return payload;
    }

    public byte[] createPayload(byte[] message, byte[] key) {
        // GCM needs a fresh nonce per message under the same key
        randomInitializationVector = keyGenerator.generateRandomInitializationVector();
        // encryptMessage reads the IV field assigned just above, and the same field is copied into
        // the header, so the sender and the payload agree on the IV.
        final byte[] encryptedMessage = encryptMessage(message, key);
        // The header is 24 bytes, so a 116-byte ciphertext gives a 140-byte payload; new arrays
        // are zero-filled, which leaves bytes 0-7 zero here.
        byte[] payload = new byte[encryptedMessage.length + 24];
        System.arraycopy(randomInitializationVector, 0, payload, 8, 16);
        System.arraycopy(encryptedMessage, 0, payload, 24, encryptedMessage.length);
        return payload;
    }

    private byte[] encryptMessage(byte[] message, byte[] key) {

        final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

        final Cipher cipher;
        final IvParameterSpec iv = new IvParameterSpec(randomInitializationVector);
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            return cipher.doFinal(message);
        } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException("encryption error");
        }

    }

    public byte[] retrieveMessageWithDefaultKey(byte[] payloadAesInitVecThenMessagePadded) {
        // Reads the derivation input from the first 8 bytes and reproduces the sender's key
        // through the same KeyGenerator steps.
        byte[] keyGenerationInput = Arrays.copyOfRange(payloadAesInitVecThenMessagePadded, 0, 8);
        byte[] defaultKey = keyGenerator.generateKey(keyGenerationInput);
        return retrieveMessage(payloadAesInitVecThenMessagePadded, defaultKey);
    }

    public byte[] retrieveMessage(byte[] payloadAesInitVecThenMessagePadded, byte[] decryptedKey) {
        byte[] receivedIv = Arrays.copyOfRange(payloadAesInitVecThenMessagePadded, 8, 24);
        // A payload shorter than 24 bytes makes these Arrays.copyOfRange calls throw before any
        // decryption happens.
        byte[] message = Arrays.copyOfRange(payloadAesInitVecThenMessagePadded, 24, payloadAesInitVecThenMessagePadded.length);
        return decryptMessage(message, receivedIv, decryptedKey);
    }

    /**
     * A wrong key or altered data fails GCM tag verification, and that failure is rethrown as
     * RuntimeException("Decryption error").
     */
    private byte[] decryptMessage(byte[] message, byte[] initializationVector, byte[] key) {

        final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

        final Cipher cipher;
        final IvParameterSpec iv = new IvParameterSpec(initializationVector);
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            return cipher.doFinal(message);
        } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException("Decryption error");
        }
    }

}
