/*
 * Holds a department-list reply: the status strings plus entries of three strings each.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 科室列表：状态加 departments 列表。
 */
public class Department implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Null if the reply has no departments key; callers that fill a list from it must check for
     * that first.
     */
    private List<DepartmentsBean> departments;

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

    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentsBean> departments) {
        this.departments = departments;
    }

    /**
     * Serializable, so a selected entry can be put into an Intent or Bundle as a whole.
     */
    public static class DepartmentsBean implements Serializable {

        private String ksmc;
        private String yydm;
        /**
         * Under Gson's default naming, fields bind to JSON keys by exact name, so renaming ksdm,
         * yydm or ksmc leaves it null without any error.
         */
        private String ksdm;

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getYydm() {
            return yydm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public String getKsdm() {
            return ksdm;
        }

        public void setKsdm(String ksdm) {
            this.ksdm = ksdm;
        }
    }
}
