/*
 * Plain holder of integer x, y and an isReady flag.
 */
package com.sellevo.cakemaker;

public class Point {
	int x;
	int y;
	boolean isReady;
}
