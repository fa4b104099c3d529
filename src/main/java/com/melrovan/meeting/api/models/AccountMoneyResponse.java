/*
 * Carries a float balance and five card text fields, each behind a getter and setter; only the
 * card logo getter changes the stored value on the way out.
 */
package com.melrovan.meeting.api.models;

import android.text.TextUtils;

import com.melrovan.meeting.api.models.base.BaseResponse;

public class AccountMoneyResponse extends BaseResponse
{
	private float balance;
	
	private String cardLogo;
	private String cardNo;
	private String cardName;
	private String cardUserName;
	private String cardPhone;
	
	public float getBalance()
	{
		return balance;
	}
	
	public void setBalance(float balance)
	{
		this.balance = balance;
	}
	
	public String getCardLogo()
	{
		// TextUtils.isEmpty is true for both null and a zero-length string, so either one comes
		// back as null and callers need only a null check; any other value is returned unchanged.
		return TextUtils.isEmpty(cardLogo)?null:cardLogo;
	}
	
	public void setCardLogo(String cardLogo)
	{
		this.cardLogo = cardLogo;
	}
	
	public String getCardNo()
	{
		return cardNo;
	}
	
	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}
	
	public String getCardName()
	{
		return cardName;
	}
	
	public void setCardName(String cardName)
	{
		this.cardName = cardName;
	}
	
	public String getCardUserName()
	{
		return cardUserName;
	}
	
	public void setCardUserName(String cardUserName)
	{
		this.cardUserName = cardUserName;
	}
	
	public String getCardPhone()
	{
		return cardPhone;
	}
	
	public void setCardPhone(String cardPhone)
	{
		this.cardPhone = cardPhone;
	}

}
