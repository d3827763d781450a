/*
 * Holds one remote switch entry: its name, on/off flag, a map from app version name to channel
 * list, and a bag of string attributes. containsAreacode checks whether the area code stored in
 * PreferenceStore appears in the attributes' bmock_areas list. containsChannel and
 * containsChannelExamine look up the channel list for the current version and test whether the
 * app's channel is in it; the first caches the channel name in a field, while the second reads it
 * on every call and logs each step.
 */
package com.comm.common_sdk.config.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import unnamed.AppVersionHelper;
import unnamed.ChannelUtils;
import unnamed.Logger;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

public class ConfigEntity {
	private static final String LOCATION_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public String switcherName;
	public boolean isOpen;
	private String channelName;
	/**
	 * Raw map whose values are read as List; a non-List value under the current version name
	 * throws ClassCastException in the channel checks.
	 */
	public Map bmockMap;
	public AttributeMapBean attributeMap;
	
	/**
	 * 配置区域中是否包含地区
	 */
	public boolean containsAreacode() {
		
		if (attributeMap == null) {
			return false;
		}
		if (TextUtils.isEmpty(attributeMap.bmock_areas)) {
			return false;
		}
		// A missing stored code yields an empty string, which matches only an empty entry in the
		// split area list.
		String localAreaCode = PreferenceStore.getInstance().getString(LOCATION_AREACODE, "");
		String[] areaCodes = attributeMap.bmock_areas.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (areaCodes != null) {
			int length = areaCodes.length;
			if (length > 0) {
				for (int i = 0; i < length; i++) {
					// Matching is exact and case-sensitive via equals; the first hit returns true.
					if (localAreaCode.equals(areaCodes[i])) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 配置区域中是否包含渠道
	 */
	public boolean containsChannel() {
		
		if (bmockMap == null) {
			return false;
		}
		String vName = AppVersionHelper.getVersionName();
		// The key is the current version name, so each release has its own channel list.
		List channelList = (List) bmockMap.get(vName);
		// A missing or empty list is logged with the version name and treated as not contained.
		if (channelList == null || channelList.isEmpty()) {
			Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + vName);
			return false;
		}
		// The channel is fetched from ChannelUtils only while channelName is empty and then reused
		// on later calls.
		if(TextUtils.isEmpty(channelName)){
			channelName = ChannelUtils.getChannel();
		}
		return channelList.contains(channelName);
	}
	
	public boolean containsChannelExamine() {
		
		if (bmockMap == null) {
			return false;
		}
		String vName = AppVersionHelper.getVersionName();
		Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bmockMap.toString());
		List channelList = (List) bmockMap.get(vName);
		Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + vName + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelList);
		if (channelList == null || channelList.isEmpty()) {
			return false;
		}
		Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelList.toString());
		// The channel is read fresh on every call, not from the cached channelName field.
		String channel = ChannelUtils.getChannel();
		Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channel);
		return channelList.contains(channel);
	}
	
	/**
	 * Attribute values are kept as strings except isValid; splitting and parsing is left to
	 * callers, as containsAreacode does for bmock_areas.
	 */
	public static class AttributeMapBean {
		
		public String operating_style;
		public String operating_type;
		public int isValid;

		public String advertising_style;//广告样式
		public String advertising_type;//广告类型
		public String advertising_source;//广告来源
		public String advertising_reqTime;
		public String ad_list;
		public String ad_is_update;
		public String loopRule;
		public String bmock_areas;//生效地区
		public String url;//URL
		public String iconUrl;
		public String name;
		public String name2;
		public String downTime;
		public String day_show_limit;
		public String upTime;
		public String render;
		public String closeBtn;
		public String new_user_block_days;
	}
}
