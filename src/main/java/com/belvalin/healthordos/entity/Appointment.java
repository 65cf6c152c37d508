/*
 * Mirrors the appointment query reply as a status pair and a list of rows. AppointmentDiffCallback
 * uses each row's id for identity and six of its other strings for content, so a field added here
 * that the list displays must also be compared there.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 预约单查询返回
 */
public class Appointment implements Serializable {
    /**
     * statusFlag : 状态标识
     * statusMessage : 状态信息
     * appointments : 预约单列表
     */
    private String statusFlag;
    private String statusMessage;
    /**
     * Null when the key is absent, unlike an empty array, which yields an empty list; code that
     * calls size() on it must handle both.
     */
    private List<AppointmentsBean> appointments;

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<AppointmentsBean> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<AppointmentsBean> appointments) {
        this.appointments = appointments;
    }

    /**
     * Serializable like its outer class, because serializing an Appointment also writes every row
     * in the list.
     */
    public static class AppointmentsBean implements Serializable {
        /**
         * id : 预约单id
         * yymc : 医院名称
         * ksmc : 科室名称
         * ysxm : 医生姓名
         * yyrq : 预约日期
         * sfly : 是否履约
         * ghdzt : 挂号单状态
         */
        private String id;
        private String yymc;
        private String ksmc;
        private String ysxm;
        private String yyrq;
        /**
         * Held as text like every field here; nothing in this class turns it into a flag or a
         * number.
         */
        private String sfly;
        private String ghdzt;

        /**
         * The identity key for diffing: two rows with equal id, including two null ids, are
         * treated as the same appointment.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getYsxm() {
            return ysxm;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public String getYyrq() {
            return yyrq;
        }

        public void setYyrq(String yyrq) {
            this.yyrq = yyrq;
        }

        public String getSfly() {
            return sfly;
        }

        public void setSfly(String sfly) {
            this.sfly = sfly;
        }

        public String getGhdzt() {
            return ghdzt;
        }

        public void setGhdzt(String ghdzt) {
            this.ghdzt = ghdzt;
        }
    }
}
