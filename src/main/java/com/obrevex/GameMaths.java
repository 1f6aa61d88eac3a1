/*
 * Static geometry helpers: a rectangle overlap test, rotation of a point about the origin, and
 * Euclidean distance.
 */
package com.obrevex;

import android.graphics.Rect;

public class GameMaths
{
	/**
	 * Tests overlap in two passes with inclusive edges, so touching rectangles count. The first
	 * pass needs an x edge of rect1 inside rect2's span; the second swaps the roles. That catches
	 * a narrow rect2 inside a wider rect1: rect1 0..100 and rect2 40..60 fail the first pass but
	 * pass the second. Each pass then accepts any of several vertical overlap or containment
	 * cases.
	 */
	public static boolean isInRects(Rect rect1, Rect rect2)
	{
		if ((rect1.left >= rect2.left && rect1.left <= rect2.right) || 
			(rect1.right >= rect2.left && rect1.right <= rect2.right))
		{
			if (rect1.bottom <= rect2.bottom && rect1.bottom >= rect2.top)
			{
				return true;
			}
			else if (rect1.top >= rect2.top && rect1.top <= rect2.bottom)
			{
				return true;
			}
			else if (rect2.bottom <= rect1.bottom && rect2.bottom >= rect1.top)
			{
				return true;
			}
			else if (rect2.top >= rect1.top && rect2.top <= rect1.bottom)
			{
				return true;
			}
			else if (rect1.bottom >= rect2.bottom && rect1.top <= rect2.top)
			{
				return true;
			}
			else if (rect2.bottom >= rect1.bottom && rect2.top <= rect1.top)
			{
				return true;
			}
		}
		
		if ((rect2.left >= rect1.left && rect2.left <= rect1.right) || 
			(rect2.right >= rect1.left && rect2.right <= rect1.right))
		{
			if (rect2.bottom <= rect1.bottom && rect2.bottom >= rect1.top)
			{
				return true;
			}
			else if (rect2.top >= rect1.top && rect2.top <= rect1.bottom)
			{
				return true;
			}
			else if (rect1.bottom <= rect2.bottom && rect1.bottom >= rect2.top)
			{
				return true;
			}
			else if (rect1.top >= rect2.top && rect1.top <= rect2.bottom)
			{
				return true;
			}
			else if (rect1.bottom >= rect2.bottom && rect1.top <= rect2.top)
			{
				return true;
			}
			else if (rect2.bottom >= rect1.bottom && rect2.top <= rect1.top)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Standard 2D rotation of (px, py) about the origin by deg degrees. With y pointing down on
	 * screen, a positive angle turns clockwise: (1, 0) at 90 degrees gives about (0, 1).
	 */
	public static float rotatePointX(float px, float py, float deg)
	{
		return (float)((Math.cos(Math.toRadians(deg)) * px)) +
				(float)((-Math.sin(Math.toRadians(deg)) * py));
	}
	
	public static float rotatePointY(float px, float py, float deg)
	{
		return (float)((Math.sin(Math.toRadians(deg)) * px)) +
				(float)((Math.cos(Math.toRadians(deg)) * py));
	}
	
	/**
	 * Plain Euclidean distance; for example (0,0) to (3,4) gives 5.
	 */
	public static float getDistance(float p1x, float p1y, float p2x, float p2y)
	{
		float xdistance, ydistance; // x and y distances between the 2 points
		
		xdistance = p1x - p2x;
		ydistance = p1y - p2y;
		
		return (float) Math.sqrt((xdistance * xdistance) + (ydistance * ydistance));
	}
}
