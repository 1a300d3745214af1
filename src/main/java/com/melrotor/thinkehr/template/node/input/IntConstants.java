/*
 * Declares public integer constants TWO through FIVE with matching values.
 */
package com.melrotor.thinkehr.template.node.input;

public final class IntConstants
{
	private static int defaultValue = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int FIVE = 5;
	private static final int[] VALUES = new int[] {1, 2, 3, 4, 5 };

}
