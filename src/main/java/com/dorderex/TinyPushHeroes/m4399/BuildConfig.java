package com.dorderex.TinyPushHeroes.m4399;

public final class BuildConfig {

    /*
   * 是否是调试模式
   */
    public static final boolean DEBUG = true;
}
