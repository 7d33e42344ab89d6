/*
 * Wraps the Android Keystore to create, read and delete RSA key pairs under an alias, through one
 * shared instance with a reference count. Each getInstance call increments the count and each
 * release decrements it. When the count reaches zero, the object is marked released through
 * ServiceObject and the static instance is cleared, so the next getInstance builds a new one.
 * Keystore errors are logged and turned into null results or no-ops.
 */
package com.lannetro.tools.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.jetbrains.annotations.Contract;

@SuppressLint("NewApi")
public final class KeyStoreroom extends ServiceObject {
	private static final String TAG = "KeyStoreroom";
	private KeyStoreroom() {
	}

	private static KeyStoreroom sInstance = null;
	/**
	 * Counts getInstance calls that have not yet been matched by release.
	 */
	private static int sNInstance = 0;

	@NonNull
	public static KeyStoreroom getInstance() {
		if (sInstance == null) {
			sInstance = new KeyStoreroom();
		}
		sNInstance++;
		return sInstance;
	}

	@Nullable
	@Contract(pure = true)
	public final Certificate getCertificate(final @NonNull String keyName) {
		try {
			final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			// A null protection parameter is passed, and a missing alias gives null, which makes
			// the method return null.
			final KeyStore.Entry entry = keyStore.getEntry(keyName, null);
			if (entry != null) {
				return ((KeyStore.PrivateKeyEntry)entry).getCertificate();
			}
		} catch (Exception e) {
			Auxiliary.logging(e);
		}
		return null;
	}

	public final void createKey(final @NonNull String keyName) {
		// Validity starts at ReliableClock's corrected time rather than the device clock.
		final long nowMillis = ReliableClock.getRealTime();
		// 100 years in milliseconds.
		final long endMillis = nowMillis + 365 * 24 * 60 * 60 * 1000L * 100;
		// 365·24·60·60 = 31,536,000 still fits in an int; multiplying by 1000L makes the product a
		// long, so 100 years is 3,153,600,000,000 ms, and the key is 2048 bits.
		createKey(keyName, nowMillis, endMillis, 2048);
	}

	// Creates a public and private key and stores it using the Android Keystore, so that only this
	// application will be able to access the keys.
	public final KeyPair createKey(final @NonNull String keyName, final long startMillis, final long endMillis, final int nBitsForEncryption) {
		// SystemObjects.setContext must have run first, or the builder receives a null context.
		final Context context = SystemObjects.getContext();
		final KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
		builder.setAlias(keyName);
		builder.setSubject(new X500Principal("CN=" + keyName));
		builder.setSerialNumber(BigInteger.valueOf(Auxiliary.random()));
		builder.setStartDate(new Date(startMillis));
		builder.setEndDate(new Date(endMillis));
		// A key size of zero or less, or API level below 19, leaves the size to the provider's
		// default.
		if ((nBitsForEncryption > 0) && (android.os.Build.VERSION.SDK_INT >= 19)) {
			builder.setKeySize(nBitsForEncryption);
		}
		final KeyPairGeneratorSpec spec = builder.build();
		try {
			final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
			generator.initialize(spec);
			return generator.generateKeyPair();
		} catch (final Exception e) {
			Auxiliary.logging(e);
		}
		// Reached only when generation throws; the single-argument createKey ignores the returned
		// pair.
		return null;
	}

	//	Deletes a public and private key stored in the Android Keystore
	//	providing  <code>keyName</code>  key name.
	public final void deleteKey(final @NonNull String keyName) {
		try {
			final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			// An absent alias leaves the store unchanged.
			if (keyStore.containsAlias(keyName)) {
				keyStore.deleteEntry(keyName);
			}
		} catch (Exception e) {
			Auxiliary.logging(e);
		}
	}

	@Override
	public final void release(final Object caller) {
		if (sNInstance == 0) {
			Auxiliary.logging(new Exception("release called on a released object"));
		} else {
			// ServiceObject only sets its released flag when the caller is the object itself, so a
			// release from an outside caller just lowers the count here.
			super.release(caller);
			sNInstance--;
			if (sNInstance == 0) {
				super.release(this);
				sInstance = null;
			}
		}
	}
}
