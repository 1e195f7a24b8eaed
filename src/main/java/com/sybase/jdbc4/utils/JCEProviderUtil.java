/*
 * Chooses a JCE security provider, makes it the highest-priority JCA provider, and builds the RSA
 * and AES ciphers used with it. initProvider either demands the RSA FIPS provider or takes a
 * provider object or class name from the caller. It finds the FIPS provider by name, or loads it
 * through initRSAProvider, which tries several class loaders in turn, each through
 * getRSAFIPSProvider. The cipher factories name no provider, so they use whatever initProvider
 * placed first, and initProvider should run before them.
 */
package com.sybase.jdbc4.utils;

import com.sybase.jdbc4.jdbc.ErrorMessage;
import com.sybase.jdbc4.jdbc.SybProperty;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;

public class JCEProviderUtil {
	public final static String RSA_JCE_PROVIDER_NAME = "JsafeJCE";
	public final static String RSA_JCE_FIPS_PROVIDER_NAME = "JsafeJCE/FIPS140/USER";

	public static final Provider initProvider(Object cjProvider,
			boolean iDontThinkInsecure) throws Exception {
		Provider provider = null;
		// True demands the FIPS provider; false uses cjProvider or, when it is null, the current
		// first provider.
		if (iDontThinkInsecure) {
			boolean fipsProviderInstalled = (Security
					.getProvider(RSA_JCE_FIPS_PROVIDER_NAME) != null);
			if (fipsProviderInstalled) {
				provider = Security.getProvider(RSA_JCE_FIPS_PROVIDER_NAME);
				// The FIPS provider is there.
				// Now verify that it is the first provider
				if (!Security.getProviders()[0].getName().equals(
						RSA_JCE_FIPS_PROVIDER_NAME)) {
					// Remove the provider so it can be reinserted first
					// Removing then inserting at position 1 is how JCA moves a provider to the
					// front; insertProviderAt would otherwise leave an already-installed provider
					// where it is.
					Security.removeProvider(RSA_JCE_FIPS_PROVIDER_NAME);

					// ensure that we put it back in...
					fipsProviderInstalled = false;
				}
			} else {
				provider = initRSAProvider();
				if (provider == null)
					ErrorMessage.raiseError("JZ035");
			}

			// This is false both when the provider was just loaded and when an installed FIPS
			// provider was removed for not being first.
			if (!fipsProviderInstalled) {
				Security.insertProviderAt(provider, 1);
			}
		} else {
			if (cjProvider != null) {
				// A String is taken as a Provider class name and instantiated through its
				// no-argument constructor.
				if (cjProvider instanceof String) {
					String clazzName = (String) cjProvider;
					provider = (Provider) Class.forName(clazzName).newInstance();
				} else if (cjProvider instanceof Provider) {
					provider = (Provider) cjProvider;
				}
				// This is the same remove-then-insert step as the FIPS path, keyed on the given
				// provider's own name.
				if (!Security.getProviders()[0].getName().equals(
						provider.getName())) {
					Security.removeProvider(provider.getName());
					Security.insertProviderAt(provider, 1);
				}
			} else {
				// With no provider given, the provider list is left unchanged and its current
				// first entry is returned.
				provider = Security.getProviders()[0];
			}
		}

		return provider;
	}

	private static Provider initRSAProvider() {
		Provider provider;
		Provider[] providerList = Security.getProviders();
		for (int i = 0; i < providerList.length; i++) {
			provider = providerList[i];
			// Matching on the implementation class finds an installed JsafeJCE even when it is not
			// registered under the FIPS name.
			if (provider.getClass().getName().equals(
					"com.rsa.jsafe.provider.JsafeJCE")) {
				// The user has installed the provider.
				return provider;
			}
		}

		try {
			return getRSAFIPSProvider(null);
		} catch (Exception e) {
			// can't create RSA provider using default class loader, try using
			// jconn..jar location
		}

		// No provider in list. Try to find and load jsafe jars
		URL[] urls = new URL[SybProperty.RSA_JCE_PROVIDER_JARS.length];
		// Skipped when no jar names are configured.
		if (urls.length > 0) {
			ClassLoader classLoader = ClassLoader.getSystemClassLoader();
			URL[] systemClassPath = null;
			// getURLs exists only when the system class loader is a URLClassLoader; otherwise
			// systemClassPath stays null and this step is skipped.
			try {
				Method m = classLoader.getClass().getMethod("getURLs",
						(Class[]) null);

				if (m != null) {
					systemClassPath = (URL[]) m.invoke(classLoader,
							(Object[]) null);
				}
			} catch (Exception e1) {
				// system class loader has no getURLs method
			}

			if (systemClassPath != null) {
				URL jconnUrl = null;
				for (int i = 0; i < systemClassPath.length; i++) {
					if (systemClassPath[i].getPath().indexOf("jconn4.jar") != -1
							|| systemClassPath[i].getPath().indexOf(
									"jconn4d.jar") != -1) {
						jconnUrl = systemClassPath[i];
						break;
					}

				}

				if (jconnUrl != null) {
					// For a path such as /opt/lib/jconn4.jar, jsafeDir becomes /opt/lib, and each
					// configured jar name is resolved in that directory.
					int lastPathSeparator = jconnUrl.getPath().lastIndexOf("/");

					if (lastPathSeparator != -1) {
						String jsafeDir = jconnUrl.getPath().substring(0,
								lastPathSeparator);
						try {
							for (int i = 0; i < urls.length; i++) {
								URL url = new File(jsafeDir,
										SybProperty.RSA_JCE_PROVIDER_JARS[i])
										.toURI().toURL();

								urls[i] = url;
							}
						} catch (Exception e2) {
							// Any bad URL drops all jar URLs, leaving a loader that only delegates
							// to its parent.
							urls = new URL[0];
						}
					}
				} else {
					urls = new URL[0];
				}

				URLClassLoader urlClassLoader = new URLClassLoader(urls);
				try {
					return getRSAFIPSProvider(urlClassLoader);
				} catch (Exception e) {
				}
			}
		}

		// The thread context class loader is the last attempt; returning null tells initProvider
		// that every attempt failed.
		try {
			return getRSAFIPSProvider(Thread.currentThread()
					.getContextClassLoader());
		} catch (Exception e) {
			return null;
		}
	}

	private static Provider getRSAFIPSProvider(ClassLoader classLoader)
			throws IllegalArgumentException, InstantiationException,
			IllegalAccessException, InvocationTargetException,
			SecurityException, NoSuchMethodException, ClassNotFoundException {
		Provider provider = null;
		Class cryptoJClass = null;
		Class jsafeJCEClass = null;
		Method getFIPS140Context = null;
		Object ctx = null;

		// A null loader means Class.forName resolves through this class's own loader.
		if (classLoader == null) {
			cryptoJClass = Class.forName("com.rsa.jsafe.crypto.CryptoJ");
		} else {
			cryptoJClass = Class.forName("com.rsa.jsafe.crypto.CryptoJ", true,
					classLoader);
		}
		// getFIPS140Context is static and takes no arguments, so it is invoked with a null
		// receiver.
		getFIPS140Context = cryptoJClass.getMethod("getFIPS140Context",
				(Class[]) null);

		ctx = getFIPS140Context.invoke(null, (Object[]) null);
		if (classLoader == null) {
			jsafeJCEClass = Class.forName("com.rsa.jsafe.provider.JsafeJCE");
		} else {
			jsafeJCEClass = Class.forName("com.rsa.jsafe.provider.JsafeJCE",
					true, classLoader);

		}
		// The constructor is looked up by the exact runtime class of ctx; loading CryptoJ and
		// JsafeJCE through the same loader keeps those types compatible.
		Constructor constr = jsafeJCEClass
				.getConstructor(new Class[] { ctx.getClass() });
		provider = (Provider) constr.newInstance(new Object[] { ctx });
		return provider;
	}

	public static Cipher createCipherSuite() throws GeneralSecurityException {
		Cipher cipher = null;
		try {
			// With no provider named, the first provider in priority order that supports the
			// transformation is used. If none accepts ECB mode, NONE mode is tried, and a failure
			// there propagates.
			cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
		} catch (GeneralSecurityException e) {
			/* Cipher not found, Need to try NONE mode */
			cipher = Cipher.getInstance("RSA/NONE/OAEPWithSHA1AndMGF1Padding");
		}
		return cipher;
	}
        
        public static Cipher createAESCipherSuite() throws GeneralSecurityException {
            // This is also resolved by provider priority, so it follows the order set by
            // initProvider.
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
    	}
}
