/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvotro.timewise.fragments;

public class StatsFragment {
}
