package com.obrevex;

/**
 * Per-object motion with one time unit per call. Fractional movement is accumulated and handed out
 * as whole pixels.
 */
public class Physics 
{
	// Gravity
	float m_AccelerationY;
	float m_AccelerationX;

	float m_VelocityY;
	float m_VelocityX;
	/**
	 * Static, so every Physics constructor overwrites the limit for all instances.
	 */
	public static float m_MaxVelocity = 10;
	public static float m_MaxXVelocity = 10;
	
	// These are from where forces move the object without a physics sync
	float m_XMovementFromForce;
	float m_YMovementFromForce;
	
	// Constants and settings
	public static final float m_Time = 1;
	static public float m_BouncePercent = .8f;

	public Physics(float gravity, float maxvelocity)
	{
		m_MaxVelocity = maxvelocity;
		m_MaxXVelocity = m_MaxVelocity;
		
		// Gravity is stored negated and Y movement is subtracted. Example: gravity 1 from rest
		// moves +0.5 (down on screen) and leaves velocity -1.
		m_AccelerationY = -gravity;
		m_AccelerationX = 0;

		m_VelocityX = 0;
		m_VelocityY = 0;

		m_XMovementFromForce = 0;
		m_YMovementFromForce = 0;
	}

	public void setMaxXVelocity(float xf)
	{
		m_MaxXVelocity = xf;
	}
	
	/**
	 * Keeps m_AccelerationY, so gravity survives a reset.
	 */
	public void resetPhysics()
	{
		m_AccelerationX = 0;

		m_VelocityX = 0;
		m_VelocityY = 0;

		m_XMovementFromForce = 0;
		m_YMovementFromForce = 0;
	}

	public float getAccelerationY()
	{
		return m_AccelerationY;
	}
	public void setAccelerationY(float acc)
	{
		m_AccelerationY = acc;
	}
	
	public float getVelocityX()
	{
		return m_VelocityX;
	}
	public float getVelocityY()
	{
		return m_VelocityY;
	}

	/**
	 * Each step moves v + a/2, then adds a to v. Example: v 2, a 1 moves 2.5 and leaves v 3,
	 * clamped to the limit.
	 */
	public void doMe()
	{
		// ******************** X VALUES **************************
		// Increase position by velocity and also account for elapsed time
		// Add old position with new position
		m_XMovementFromForce += (m_VelocityX * 1) + (m_AccelerationX * m_Time * .5f);

		// Add acceleration to veocity
		m_VelocityX += m_AccelerationX * m_Time;

		// Speed limit
		if(m_VelocityX > m_MaxXVelocity){
			m_VelocityX = m_MaxXVelocity;
		}else if(m_VelocityX < -m_MaxXVelocity){
			m_VelocityX = -m_MaxXVelocity;
		}
		// ********************************************************
		
		// ******************** Y VALUES **************************
		// Increase position by velocity and also account for elapsed time
		// Add old position with new position
		m_YMovementFromForce -= (m_VelocityY * 1) + (m_AccelerationY * m_Time * .5f);

		// Add acceleration to veocity
		m_VelocityY += m_AccelerationY * m_Time;

		// Speed limit
		if(m_VelocityY > m_MaxVelocity){
			m_VelocityY = m_MaxVelocity;
		}else if(m_VelocityY < -m_MaxVelocity){
			m_VelocityY = -m_MaxVelocity;
		}
		// ********************************************************
	}

	/**
	 * Clamps X with m_MaxVelocity, unlike doMe and setVelocityX, which use m_MaxXVelocity.
	 */
	public void doXPhysics(){
		// ******************** X VALUES **************************
		// Increase position by velocity and also account for elapsed time
		// Add old position with new position
		m_XMovementFromForce += (m_VelocityX * 1) + (m_AccelerationX * m_Time * .5f);

		// Add acceleration to veocity
		m_VelocityX += m_AccelerationX * m_Time;

		// Speed limit
		if(m_VelocityX > m_MaxVelocity){
			m_VelocityX = m_MaxVelocity;
		}else if(m_VelocityX < -m_MaxVelocity){
			m_VelocityX = -m_MaxVelocity;
		}
		// ********************************************************
	}
	
	public void doYPhysics(){
		// ******************** Y VALUES **************************
		// Increase position by velocity and also account for elapsed time
		// Add old position with new position
		m_YMovementFromForce -= (m_VelocityY * 1) + (m_AccelerationY * m_Time * .5f);

		// Add acceleration to veocity
		m_VelocityY += m_AccelerationY * m_Time;

		// Speed limit
		if(m_VelocityY > m_MaxVelocity){
			m_VelocityY = m_MaxVelocity;
		}else if(m_VelocityY < -m_MaxVelocity){
			m_VelocityY = -m_MaxVelocity;
		}
		// ********************************************************
	}
	
	public void setVelocityX(float vx)
	{
		m_VelocityX = vx;

		// Speed limit
		if(m_VelocityX > m_MaxXVelocity){
			m_VelocityX = m_MaxXVelocity;
		}else if(m_VelocityX < -m_MaxXVelocity){
			m_VelocityX = -m_MaxXVelocity;
		}
	}
	
	public void setVelocityY(float vy)
	{
		m_VelocityY = vy;
		
		// Speed limit
		if(m_VelocityY > m_MaxVelocity){
			m_VelocityY = m_MaxVelocity;
		}else if(m_VelocityY < -m_MaxVelocity){
			m_VelocityY = -m_MaxVelocity;
		}
	}

	/**
	 * The cast truncates toward zero and the remainder is kept for later calls. Example: 2.7
	 * returns 2 and keeps 0.7; -1.4 returns -1 and keeps -0.4.
	 */
	public int getXMovement()
	{
		int res = (int)m_XMovementFromForce;
		// Leave only decimals in it
		m_XMovementFromForce -= res;

		return res;
	}

	public int getYMovement()
	{
		int res = (int)m_YMovementFromForce;
		// Leave only decimals in it
		m_YMovementFromForce -= res;

		return res;
	}

	/**
	 * Reverses and scales by m_BouncePercent; 5 becomes -4 at 0.8.
	 */
	public void bounceX()
	{
		m_VelocityX *= -m_BouncePercent;
	}

	public void bounceY()
	{
		m_VelocityY *= -m_BouncePercent;
	}
	
	public void setGravity(float grav)
	{
		m_AccelerationY = -grav;
	}
}
