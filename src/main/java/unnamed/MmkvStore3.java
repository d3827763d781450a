/*
 * Reads and writes strings in a lazily opened multi-process MMKV store, adding a fixed decoded
 * prefix to every key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore3 {

	public static final String storeId = StringDecoder.decode(new byte[]{},
			new byte[]{});

	public static MMKV store = null;

	public static MMKV getStore() {
		// The store is opened on first use and the same instance is reused afterwards.
		if(store == null){
			store = MMKV.mmkvWithID(storeId,MMKV.MULTI_PROCESS_MODE);
		}
		return store;
	}

	public static String getString(String key){
		// A missing key returns an empty string.
		return getStore().getString(StringDecoder.decode(new byte[]{},
				new byte[]{})+key,"");
	}

	public static void putString(String key, String value){
		getStore().putString(StringDecoder.decode(new byte[]{},
				new byte[]{})+key, value);
	}

}
