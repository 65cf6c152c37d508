package com.belvalin.healthordos.entity;

/**
 * 健康教育资讯列表 (healthNewsInfoZxxxs)，字段与热门资讯列表相同
 */
public class HealthNewsInfoZxxxsEntity extends InfomInfoZxxxsEntity {
}
