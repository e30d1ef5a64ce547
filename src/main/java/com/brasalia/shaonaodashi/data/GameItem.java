/*
 * Holds one quiz question parsed from the decrypted JSON in MainActivity: the question text, four
 * answer texts, the right answer, an explanation and two image fields. Every field has a plain
 * getter and setter with no checks, so values are kept exactly as given.
 */
package com.brasalia.shaonaodashi.data;

public class GameItem {
	// 题目ID
	private int mId;
	// 图片
	private String mImageid;
	// 文件
	private int mImage;
	// 题目
	private String mQuestion;
	// 答案A
	private String mAnswera;
	// 答案B
	private String mAnswerb;
	// 答案C
	private String mAnswerc;
	// 答案D
	private String mAnswerd;
	// 正确答案ID
	private String mRight;
	private String mExplain;

	/**
	 * Arguments follow the JSON keys id, imageid, image, question, answera to answerd, right and
	 * explain in that order; id and image are ints, the rest are strings.
	 */
	public GameItem(int id, String imageid, int image, String question,
			String answera, String answerb, String answerc, String answerd,
			String right, String explain) {
		this.mId = id;
		this.mImageid = imageid;
		this.mImage = image;
		this.mQuestion = question;
		this.mAnswera = answera;
		this.mAnswerb = answerb;
		this.mAnswerc = answerc;
		this.mAnswerd = answerd;
		this.mRight = right;
		this.mExplain = explain;
	}

	public int getmId() {
		return mId;
	}

	public void setmId(int mId) {
		this.mId = mId;
	}

	public String getmImageid() {
		return mImageid;
	}

	public void setmImageid(String mImageid) {
		this.mImageid = mImageid;
	}

	public int getmImage() {
		return mImage;
	}

	public void setmImage(int mImage) {
		this.mImage = mImage;
	}

	public String getmQuestion() {
		return mQuestion;
	}

	public void setmQuestion(String mQuestion) {
		this.mQuestion = mQuestion;
	}

	public String getmAnswera() {
		return mAnswera;
	}

	public void setmAnswera(String mAnswera) {
		this.mAnswera = mAnswera;
	}

	public String getmAnswerb() {
		return mAnswerb;
	}

	public void setmAnswerb(String mAnswerb) {
		this.mAnswerb = mAnswerb;
	}

	public String getmAnswerc() {
		return mAnswerc;
	}

	public void setmAnswerc(String mAnswerc) {
		this.mAnswerc = mAnswerc;
	}

	public String getmAnswerd() {
		return mAnswerd;
	}

	public void setmAnswerd(String mAnswerd) {
		this.mAnswerd = mAnswerd;
	}

	/**
	 * mRight is a String, so comparing it with another answer string needs equals rather than ==.
	 */
	public String getmRight() {
		return mRight;
	}

	public void setmRight(String mRight) {
		this.mRight = mRight;
	}

	public String getmExplain() {
		return mExplain;
	}

	public void setmExplain(String mExplain) {
		this.mExplain = mExplain;
	}

}
