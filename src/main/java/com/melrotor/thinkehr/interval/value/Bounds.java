/*
 * Declares the lower and upper ends of an interval, with null-valued properties left out of JSON
 * output.
 */
package com.melrotor.thinkehr.interval.value;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public interface Bounds<T>
{

	T getLowerValue();

	T getUpperValue();

}
