package com.vallenix.cocos2d;

public final class R {

	public static final class drawable {
		public static final int icon=0x7f020088;
	}

	public static final class string {
		public static final int app_name=0x7f060035;
	}
}
