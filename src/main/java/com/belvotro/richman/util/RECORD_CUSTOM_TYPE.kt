package com.belvotro.richman.util

/**
 * Constant order differs from the category order InitCustomTypeHelper builds.
 */
enum class RECORD_CUSTOM_TYPE {
    DEFAULT,//默认
    FOOD,//餐饮零食
    SHOPPING,//购物相关
    COMMON_FANILY,//日常家用
    ELECTRIC,//电子产品
    ENTERTAINMENT,//娱乐
    Parenting,//育儿Parenting
    RELATIONSHIP,//人情往来
    TRANSPORTATION,//交通
    MEDICAL,//医疗
    OFFICE,//办公相关
    REVENUE,//收入相关
    FAMILY,//家庭
    CAR_REPAIR,//汽车维修
    HOUSE,//住房
    IMPROVE_STUDY,//学习提升
    CHUCHAI,//出差
    OTHERS // 其它分类

}
