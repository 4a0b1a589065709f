/*
 * Holds three string keys, two int codes and a maximum picture count of 3. Only MAX_SELECT_PIC_NUM
 * is not final, so its value can be changed at runtime.
 */
package com.veldara.freeTradeArea.ui.personal;

public class MainConstant {
  /**
   * 存放相册
   */
  public static final String IMG_LIST = "img_list";
  /**
   * 存放图片路径的集合的key
   */
  public static final String PIC_PATH = "pic_path";
  /**
   * 图片在集合中的position
   */
  public static final String POSITION = "position";
  /**
   * requestCode
   */
  public static final int REQUEST_CODE_MAIN = 10;
  /**
   * resultCode
   */
  public static final int RESULT_CODE_VIEW_IMG = 11;
  /**
   * 选择的图片的最大数量
   */
  public static int MAX_SELECT_PIC_NUM = 3;
}
