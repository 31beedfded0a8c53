/*
 * Stand-in for the 4399 single-player SDK's order type (a billing service that can't be had here).
 * The project reads none of its members.
 */
package cn.m4399.recharge;

public class RechargeOrder {
}
