package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * 号源条目；界面只把它当作列表元素类型，不读写任何字段。
 */
public class OrderNum implements Serializable {
}
