/*
 * Static helpers used across the app: SHA-256 and MD5 hashes, hex text in both directions, RSA
 * certificate signature checks and signing, HMAC-SHA256 checks, symmetric encryption,
 * little-endian packing and collection comparisons. Hashing, getListAsHex and the encryptors reuse
 * static digests, buffers, a builder and one Cipher, so every caller shares that state.
 * setEncryptConfig fixes the cipher, key algorithm and key length that encrypt and decrypt read.
 * The static initializer applies the AES/CTR defaults before any method runs.
 */
package com.lannetro.tools.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.helpers.structures.ImtblPair;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.Contract;

/**
 * This class is used for several operations that have common use in all system.
 */
public final class ArraysManager {

    public static final String DEFAULT_ENCRYPTION_TYPE = "AES";
    public static final String DEFAULT_TRANSFORMATION = "AES/CTR/NoPadding";
    public static final int DEFAULT_KEY_SIZE = 16;
    private static final MessageDigest sSha256Digest;
    private static final MessageDigest sMd5Digest;
    /**
     * These output buffers are returned to callers as they are, so a hash result is overwritten by
     * the next call of the same method; copy it to keep it.
     */
    private static final byte[] cSha256;
    private static final byte[] cMd5;
    private static final StringBuilder cBuilder;
    private static final SecureRandom sRandom = new SecureRandom();
    /**
     * Set together by setEncryptConfig and read by every encrypt and decrypt call; sCipherParams
     * may be null, a case encrypt handles with a 16-byte IV.
     */
    private static Cipher sCipher;
    private static String sEncryptType;
    private static int sKeySize;
    private static AlgorithmParameters sCipherParams;

    //-----------------------------------------------------------------------//
    //----------------------  Encryption Configuration  ---------------------//
    //-----------------------------------------------------------------------//

    static {
        MessageDigest sha256;
        MessageDigest md5;
        // A failure in any of the three calls sets both digest fields to null.
        try {
            setEncryptConfig(DEFAULT_ENCRYPTION_TYPE, DEFAULT_TRANSFORMATION);
            sha256 = MessageDigest.getInstance("sha256");
            md5 = MessageDigest.getInstance("md5");
        } catch (Exception e) {
            sha256 = null;
            md5 = null;
        }
        sSha256Digest = sha256;
        sMd5Digest = md5;

        // Buffers are sized by the digest lengths: 32 bytes for SHA-256 and 16 for MD5.
        cSha256 = new byte[sSha256Digest.getDigestLength()];
        cMd5 = new byte[sMd5Digest.getDigestLength()];
        cBuilder = new StringBuilder();
    }

    private ArraysManager() {
    }

    /**
     * Uses DEFAULT_KEY_SIZE, so keys are cut or padded to 16 bytes.
     */
    public static void setEncryptConfig(String encryptType, String transformations)
            throws Exception {

        setEncryptConfig(encryptType, transformations, DEFAULT_KEY_SIZE);
    }

    /**
     * Replaces the shared cipher; encryptType names the key algorithm given to SecretKeySpec, and
     * keySize is the length each key is cut or zero-padded to.
     */
    public static void setEncryptConfig(
            String encryptType, String transformations, int keySize) throws Exception {

        ArraysManager.sEncryptType = encryptType;
        sCipher = Cipher.getInstance(transformations);
        // Parameters of the still uninitialized cipher; encrypt takes only the IV length from
        // them.
        sCipherParams = sCipher.getParameters();
        ArraysManager.sKeySize = keySize;
    }

    //-----------------------------------------------------------------------//
    //--------------------------------  HASH  -------------------------------//
    //-----------------------------------------------------------------------//

    /**
     * Get the hashcode of an array => hash result (32 bytes array)
     */
    @Contract(pure = true)
    public static @Nullable byte[] getArraySha256(byte[] data) {
        // Feeds data into the shared digest and writes the result into cSha256, returning that
        // shared array itself; any exception is logged and gives null.
        try {
            sSha256Digest.update(data);
            sSha256Digest.digest(cSha256, 0, cSha256.length);
            sSha256Digest.reset();
        } catch (Exception e) {
            Auxiliary.logging(e);
            return null;
        }
        return cSha256;
    }

    @Contract(pure = true)
    public static @Nullable byte[] getArrayMd5(byte[] data) {
        // Same steps as getArraySha256, using the MD5 digest and the 16-byte cMd5 buffer.
        try {
            sMd5Digest.update(data);
            sMd5Digest.digest(cMd5, 0, cMd5.length);
            sMd5Digest.reset();

        } catch (Exception e) {
            Auxiliary.logging(e);
            return null;
        }
        return cMd5;
    }

    /**
     * This method converts an array into a string, where each byte represented
     * by two hex digits.
     *
     * @param arr the input array
     * @return a string representing the input bytes array
     */
    @Contract(pure = true)
    public static @NonNull String getArrayAsHex(@NonNull byte[] arr) {

        final StringBuilder builder = new StringBuilder();

        for (byte b : arr) {
            // Masking gives 0..255 so negative bytes print as two digits; values below 16 get a
            // leading zero, e.g. 0x0A becomes "0a" and -1 becomes "ff".
            int posVal = b & 0xFF;
            if (posVal < 16) {
                builder.append('0');
            }
            builder.append(Integer.toHexString(posVal));
        }
        return builder.toString();
    }

    /**
     * @param arr a list that hold the bytes.
     * @return a string representing the input bytes array
     */
    @Contract(pure = true)
    public static @NonNull String getListAsHex(List<Byte> arr) {

        // Clears the shared builder; toString copies its content, so later calls do not change
        // strings already returned.
        cBuilder.setLength(0);

        for (byte b : arr) {
            int posVal = b & 0xFF;
            if (posVal < 16) {
                cBuilder.append('0');
            }
            cBuilder.append(Integer.toHexString(posVal));
        }
        return cBuilder.toString();
    }

    /**
     * @param data The signed data
     * @param cert The public certificate
     * @param sig  The signature of the data
     * @return true if the signature is valid, otherwise false
     * @throws Exception
     */
    public static boolean verifySignature(byte[] data, byte[] cert, byte[] sig) throws Exception {
        // Parses cert as X.509, takes its public key and checks sig over data with SHA256withRSA;
        // any exception is printed and turns into false, so a bad certificate and a wrong
        // signature look alike.
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X509");
            ByteArrayInputStream inputStream = new ByteArrayInputStream(cert);
            Certificate certificate = factory.generateCertificate(inputStream);
            PublicKey publicKey = certificate.getPublicKey();

            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initVerify(publicKey);
            signer.update(data);

            return signer.verify(sig);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return false;
    }

    /**
     * @param pKey Key in the form of byte array
     * @return The extracted PrivateKey
     * @throws Exception
     */
    private static RSAPrivateKey getPrivateKey(byte[] pKey) throws Exception {
        // The key bytes must be PKCS#8 encoded.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(pKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
    }

    /**
     * @param data The data to sign
     * @param pKey Key in the form of byte array
     * @return The signed data
     */
    public static byte[] signData(byte[] data, byte[] pKey) {
        // Any failure, such as a malformed key, is printed and null is returned instead of a
        // signature.
        try {
            // Extract the private key from the private key bytes
            RSAPrivateKey privateKey = getPrivateKey(pKey);

            // Generate the signature
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(privateKey);
            signer.update(data);
            return signer.sign();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    public static boolean verifySignature(
            byte[] clientSign, byte[] advData, byte[] key, byte[] nonce) {

        boolean isAppropriate = false;

        // The HMAC input is the nonce followed by advData, e.g. a 4-byte nonce and a 12-byte
        // advertisement give 16 bytes with the nonce at 0..3.
        byte[] data = new byte[advData.length + nonce.length];
        System.arraycopy(nonce, 0, data, 0, nonce.length);
        System.arraycopy(advData, 0, data, nonce.length, advData.length);

        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA256");
            mac.init(keySpec);

            byte[] sign = mac.doFinal(data);

            // isEqual compares length and content; any exception leaves the result false.
            isAppropriate = MessageDigest.isEqual(sign, clientSign);
        } catch (Exception e) {
            Auxiliary.logging(e);
        }
        return isAppropriate;
    }

    /**
     * new String(byte[]) decodes with the platform default charset.
     */
    public static String buildStringFromHex(String arr) throws UnsupportedEncodingException {
        byte[] pass = buildArrayFromHex(arr);
        return new String(pass);
    }

    public static byte[] buildArrayFromHex(String buff) {

        // The length must be even, since charAt(i+1) throws on an odd tail. Each digit maps by
        // range: up to '9' subtracts '0', up to 'F' subtracts 55 so 'A' is 10, anything else
        // subtracts 87 so 'a' is 10; other characters are not checked.
        int len = buff.length();
        byte[] resArr = new byte[len / 2];
        int j = 0;

        for (int i = 0; i < len; i += 2) {
            int a = buff.charAt(i);
            char b;
            char c;
            if (a <= '9') {
                b = (char) (a - '0');
            } else if (a <= 'F') {
                b = (char) (a - 55);
            } else {
                b = (char) (a - 87);
            }

            a = buff.charAt(i+1);
            if (a <= '9') {
                c = (char) (a - '0');
            } else if (a <= 'F') {
                c = (char) (a - 55);
            } else {
                c = (char) (a - 87);
            }

            // The high digit fills the upper nibble, e.g. "3f" gives 3*16+15 = 63, and "ff" gives
            // 255, which the cast stores as -1.
            resArr[j] = (byte) ((b << 4) + c);
            j++;
        }
        return resArr;
    }

    @Contract(pure = true)
    public static @NonNull ArrayList<Byte> buildListFromHex(String buff) {

        // Same digit decoding as buildArrayFromHex, with each byte boxed into a list presized to
        // half the string length.
        int len = buff.length();
        ArrayList<Byte> resArr = new ArrayList<>(len / 2);

        for (int i = 0; i < len; i += 2) {
            int a = buff.charAt(i);
            char b;
            char c;
            if (a <= '9') {
                b = (char) (a - '0');
            } else if (a <= 'F') {
                b = (char) (a - 55);
            } else {
                b = (char) (a - 87);
            }

            a = buff.charAt(i+1);
            if (a <= '9') {
                c = (char) (a - '0');
            } else if (a <= 'F') {
                c = (char) (a - 55);
            } else {
                c = (char) (a - 87);
            }

            resArr.add((byte) ((b << 4) + c));
        }
        return resArr;
    }

    /**
     * Calling it only forces the static initializer, and with it the default cipher and digests,
     * to run.
     */
    public static void init() {
    }

    //-----------------------------------------------------------------------//
    //---------------------------  ENCRYPTOR  -------------------------------//
    //-----------------------------------------------------------------------//

    /**
     * Encrypts the text and returns the cipher text together with the IV used.
     */
    @Contract(pure = true)
    public static @NonNull ImtblPair<byte[], byte[]> encrypt(
            @NonNull byte[] text, @NonNull byte[] key) throws Exception {

        // The key is cut or zero-padded to sKeySize, e.g. a 10-byte key with size 16 gets 6 zero
        // bytes appended; the caller's array is left unchanged.
        key = Arrays.copyOf(key, sKeySize);
        SecretKeySpec skeySpec = new SecretKeySpec(key, sEncryptType);

        byte[] iv;

        // The IV length comes from the cipher's default parameters, or 16 bytes when there are
        // none; a fresh random IV is drawn per call and returned beside the cipher text so the
        // receiver can decrypt.
        if (sCipherParams == null) {
            iv = new byte[16];
        } else {
            iv = new byte[sCipherParams.getParameterSpec(IvParameterSpec.class).getIV().length];
        }
        sRandom.nextBytes(iv);

        IvParameterSpec ivSpec;
        ivSpec = new IvParameterSpec(iv);

        // Re-initializing the shared cipher discards the key and IV of any earlier call.
        sCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        return new ImtblPair<>(sCipher.doFinal(text), iv);
    }

    /**
     * @param text Text to encrypt
     * @param key  The key
     * @return The encoded result
     * @throws Exception
     */
    public static byte[] encrypt(@NonNull byte[] text, @NonNull byte[] key, byte[] iv)
            throws Exception {

        // Same key sizing as the random-IV overload; the iv is used as given, and a null iv
        // initializes the cipher with no parameters.
        key = Arrays.copyOf(key, sKeySize);
        SecretKeySpec skeySpec = new SecretKeySpec(key, sEncryptType);

        if (iv != null) {
            IvParameterSpec ivSpec;
            ivSpec = new IvParameterSpec(iv);
            sCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        } else {
            sCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        }
        return sCipher.doFinal(text);
    }

    public static byte[] decrypt(byte[] text, byte[] key, byte[] iv) throws Exception {

        // Checked before the shared cipher is touched; iv must be the one used to encrypt, and
        // null is passed on as no parameters.
        if (text == null || key == null) {
            throw new NullPointerException();
        }

        key = Arrays.copyOf(key, sKeySize);
        SecretKeySpec skeySpec = new SecretKeySpec(key, sEncryptType);

        if (iv != null) {
            IvParameterSpec ivSpec;
            ivSpec = new IvParameterSpec(iv);
            sCipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        } else {
            sCipher.init(Cipher.DECRYPT_MODE, skeySpec);
        }
        return sCipher.doFinal(text);
    }

    //-----------------------------------------------------------------------//
    //-------------------------  END ENCRYPTOR  -----------------------------//
    //-----------------------------------------------------------------------//

    public static <T> ArrayList<T> sparseToListArray(SparseArray<T> parse) {

        // Values come out in the SparseArray's ascending key order; the keys themselves are
        // dropped.
        ArrayList<T> resList = new ArrayList<>(parse.size());
        for (int i = 0, size = parse.size(); i < size; i++) {
            resList.add(parse.valueAt(i));
        }
        return resList;
    }

    public static <T> boolean isContain(Collection<T> db, Collection<T> inp) {

        // The size test is only a shortcut; each inp element is then looked up with db.contains,
        // so duplicates need just one match, e.g. [a,a] is contained in [a,b].
        if (db.size() < inp.size()) {
            return false;
        }

        for (T val : inp) {
            if (!db.contains(val)) {
                return false;
            }
        }
        return true;
    }

    // Compares for equality and count everything as part of the set
    public static <T> boolean areEqual(Collection<T> l1, Collection<T> l2) {

        // Equal sizes plus containment, so [a,a,b] and [a,b,b] count as equal: each element of l2
        // appears in l1.
        if (l1.size() == l2.size()) {
            return isContain(l1, l2);
        }
        return false;
    }

    /**
     * Compares element by element in order with equals; a null element in l1 throws.
     */
    public static <T> boolean areEqual(List<T> l1, List<T> l2) {

        if (l1.size() == l2.size()) {
            Iterator<T> it1 = l1.iterator();
            Iterator<T> it2 = l2.iterator();

            while (it1.hasNext()) {
                if (!it1.next().equals(it2.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * @param value the number to write as an array
     * @param size  number of bytes to write.
     * @return Write an array bytes representing the value with regard to the
     * LE (Little Endian) conversion in a specified number of bytes.
     */
    @Contract(pure = true)
    public static @NonNull byte[] writeAsLittleEndian(long value, int size) {

        // Low byte first, shifting right 8 each step, e.g. 0x1234 with size 3 gives {0x34, 0x12,
        // 0x00}; higher bytes beyond size are dropped, and negative values fill with 0xFF.
        byte[] writeBuffer = new byte[size];

        for (int i = 0; i < size; ++i) {
            writeBuffer[i] = (byte) value;
            value = value >> 8;
        }
        return writeBuffer;
    }

    /**
     * @param arr    the input array that holds the number as an array of bytes
     * @param size   read size that start from offset
     * @param offset an offset in the input array to start the read from
     * @return the value read in little endian order
     */
    @Contract(pure = true)
    public static long readAsLittleEndian(@NonNull byte[] arr, final int size, final int offset) {

        // Walks from the last byte to the first, so arr[offset] ends as the lowest byte: {0x34,
        // 0x12} at offset 0 with size 2 gives 0x1234. With size over 8, the highest-index bytes
        // shift out of the long.
        long value = 0;
        long temp = 0;
        for (int i = size - 1; i >= 0; --i) {
            temp = arr[i + offset] & 0xFF;
            value = (value << 8) + temp;
        }
        return value;
    }

    @Contract(pure = true)
    public static @NonNull byte[] bytesFromList(@NonNull List<Byte> list) {
        // Copies in list order; a null element throws while unboxing.
        byte[] result = new byte[list.size()];

        int i = 0;

        for (byte _byte : list) {
            result[i] = _byte;
            ++i;
        }
        return result;
    }

    public static ArrayList<Byte> listFromBytes(byte[] bytes) {
        ArrayList<Byte> result = new ArrayList<>(bytes.length);

        for (byte _byte : bytes) {
            result.add(_byte);
        }
        return result;
    }

    public static byte[] getRandomBytes(int number) {

        byte[] random = new byte[number];
        // Draws from the same SecureRandom that encrypt uses for IVs.
        sRandom.nextBytes(random);
        return random;
    }
}
