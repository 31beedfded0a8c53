/*
 * Looks up resource ids by name at run time in the app's own package, one method per resource
 * type, each calling Resources.getIdentifier with that type. Every method returns 0 when the
 * context is null, and getIdentifier likewise gives 0 when no resource of that name and type
 * exists, so callers should check for 0 before using the id.
 */
package com.dorderex.TinyPushHeroes;

import android.content.Context;

public class FYReSourceUtil {
	/**
	 * Tag string for log output.
	 */
	public static String Logs = "FYSDK";
	public static int getLayoutId(Context context, String name) {
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
		}
		return id;
	}
	
	public static int getStringId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		}
		return id;	
	}
	public static int getDrawableId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		}
		return id;	
	}
	public static int getStyleId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "style", context.getPackageName());
		}
		return id;	
	}
	/**
	 * Returns the id boxed as an Integer typed as Object, unlike the int returned by the other
	 * lookups.
	 */
	public static Object getStyleableId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "styleable", context.getPackageName());
		}
		return id;	
	}
	public static int getAnimId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "anim", context.getPackageName());
		}
		return id;	
	}
	public static int getId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "id", context.getPackageName());
		}
		return id;	
	}
	public static int getColorId(Context context, String name){
		int id = 0;
		if(context != null){
			id = context.getResources().getIdentifier(name, "color", context.getPackageName());
		}
		return id;	
	}
}
