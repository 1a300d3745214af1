package com.melrotor.thinkehr.interval.value;

import com.a.a.a.s;

@s(B=s.a.NON_NULL)
public interface Bounds<T>
{

	/**
	 * Each implementation returns null for a side it does not bound.
	 */
	T getLowerValue();

	T getUpperValue();

}
