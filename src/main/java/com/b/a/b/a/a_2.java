package com.b.a.b.a;

/**
 * Supplies a value of type T.
 */
public interface a_2<T> {
  T rl();
}
