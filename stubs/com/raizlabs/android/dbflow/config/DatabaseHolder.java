/*
 * Stand-in for DBFlow 3's DatabaseHolder (not the real library): the generated model adapters take
 * one in their constructor; this replacement keeps nothing in it.
 */
package com.raizlabs.android.dbflow.config;

public class DatabaseHolder {
}
