/*
 * Tests two rectangles for overlap, counting shared edges as a hit, so boxes that only touch still
 * collide.
 */
package com.obrevex;

import android.graphics.Rect;

public class CollisionDetection
{
	/*Rectangle collision detection algo inc edge case*/
	public static boolean isInRects (Rect r1, Rect r2)
	{
		// Checks whether a vertical edge of r1 lies within r2's x span, then whether the y spans
		// overlap by an edge or by containment.
		if (
				((r1.left >= r2.left && r1.left <= r2.right) ||
			    (r1.right >= r2.left && r1.right <= r2.right)) )
		{
			if ((r1.bottom <= r2.bottom && r1.bottom >= r2.top))
			{
				return true;
			}
			else if ((r1.top >= r2.top && r1.top <= r2.bottom))
			{
				return true;
			}
			else if ((r2.bottom <= r1.bottom && r2.bottom >= r1.top))
			{
				return true;
			}
			else if ((r2.top >= r1.top && r2.top <= r1.bottom))
			{
				return true;
			}
			else if ((r1.bottom >= r2.bottom && r1.top <= r2.top))
			{
				return true;
			}
			else if ((r2.bottom >= r1.bottom && r2.top <= r1.top))
			{
				return true;
			}
		}
		//both ways!
		if (((r2.left >= r1.left && r2.left <= r1.right) ||
			    (r2.right >= r1.left && r2.right <= r1.right)) )
		{
			// Repeats the test with the roles swapped, which catches r2 lying inside r1, e.g. r1 x
			// 0..100 with r2 x 40..60, where neither edge of r1 falls within r2.
			if ((r2.bottom <= r1.bottom && r2.bottom >= r1.top))
			{
				return true;
			}
			else if ((r2.top >= r1.top && r2.top <= r1.bottom))
			{
				return true;
			}
			else if ((r1.bottom <= r2.bottom && r1.bottom >= r2.top))
			{
				return true;
			}
			else if ((r1.top >= r2.top && r1.top <= r2.bottom))
			{
				return true;
			}
			else if ((r1.bottom >= r2.bottom && r1.top <= r2.top))
			{
				return true;
			}
			else if ((r2.bottom >= r1.bottom && r2.top <= r1.top))
			{
				return true;
			}
		}
		
		return false;
	}
}
