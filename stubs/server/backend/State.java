/*
 * Holds all back-end data as public maps and lists of nested plain record classes, with no methods
 * or checks of its own, so callers read and change the fields directly. Maps keep insertion order
 * because they are LinkedHashMaps. The byte-array photo fields are transient, so Gson's default
 * settings skip them when reading or writing a Resident.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the back-end stand-in holds: loaded from stubs/server/seed.json at start, then changed by
 * requests. BackendServer synchronizes on this object for every request; a test that reads it
 * while the server runs should do the same. Record rows are kept as JSON objects whose keys are
 * the app's entity field names.
 */
public class State {

    /** Residents by ID number (zjhm). */
    public Map<String, Resident> residents = new LinkedHashMap<>();
    /** Accounts by ID number (zjhm); the fields are those of the login reply. */
    public Map<String, Account> accounts = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number. */
    public Map<String, String> smsCodes = new LinkedHashMap<>();
    public List<Town> towns = new ArrayList<>();
    /** Rows of Hospital.HospitalsBean; szqy is the town code. */
    public List<JsonObject> hospitals = new ArrayList<>();
    public List<Department> departments = new ArrayList<>();
    public List<Doctor> doctors = new ArrayList<>();
    /** Numbered slots per doctor and date. */
    public List<Slot> schedule = new ArrayList<>();
    public List<Appointment> appointments = new ArrayList<>();
    /** News (infomInfoZxxxs) and health education (healthNewsInfoZxxxs), newest first. */
    public List<Article> news = new ArrayList<>();
    public List<Article> healthNews = new ArrayList<>();
    /** The version list the version check replies with; a test may replace it. */
    public List<JsonObject> appVersions = new ArrayList<>();

    public static class Resident {
        public String zjhm;
        public String xm;
        /** "1" male, "2" female. */
        public String xb;
        public String sjhm;
        public boolean verified;
        public boolean photosUploaded;
        /** HealthAchiveEntity fields, or null when the person has no archive. */
        public JsonObject archive;
        /** FollowUpRecord.SfjlBean rows; sfnrlb "1".."6". */
        public List<JsonObject> followUps = new ArrayList<>();
        /** OutpatientRecord.MzjlBean rows, each with its prescription rows under "mzcf". */
        public List<JsonObject> outpatient = new ArrayList<>();
        /** UseMedicinesRecord.YyjlBean rows. */
        public List<JsonObject> medicines = new ArrayList<>();
        /** InHospitalRecord zyjl rows, each with its doctor's advice rows under "zyyz". */
        public List<JsonObject> inHospital = new ArrayList<>();
        /** InspectRecordRecord.JyjcBean rows. */
        public List<JsonObject> inspect = new ArrayList<>();
        /** Self-check rows {replaceDate, weight, syspres, diapres, bloodsu}. */
        public List<JsonObject> selfChecks = new ArrayList<>();
        /** Uploaded ID-card photos (front, back). */
        public transient byte[] photoFace;
        public transient byte[] photoOppo;
    }

    public static class Account {
        public String id;
        public String zjhm;
        /** The password. */
        public String yhmm;
        public String sjhm;
        public String xm;
        public String xb;
        public String kh;
        public String klx;
        public String zjlx;
        public String zhlx;
        public String yhm;
        public String jlgxsj;
    }

    public static class Town {
        public String code;
        public String name;
    }

    public static class Department {
        public String yydm;
        public String ksdm;
        public String ksmc;
        /** The department's address (where the patient goes). */
        public String ksdz;
    }

    public static class Doctor {
        public String yydm;
        public String ksdm;
        public String ysgh;
        public String ysxm;
        public String zcmc;
        public String tc;
        public String imgUrl;
    }

    public static class Slot {
        /** Schedule number, unique. */
        public String pbxh;
        public String yydm;
        public String ksdm;
        public String ysgh;
        /** Days from the server's start date (seed); yyrq is computed from it. */
        public int dayOffset;
        public String yyrq;
        /** "0" morning, "1" afternoon. */
        public String yysd;
        /** Total numbers and numbers taken. */
        public int yyzys;
        public int yyyzys;
        public int ghfy;
    }

    public static class Appointment {
        public String id;
        public String zjhm;
        public String yydm;
        public String ksdm;
        public String ysgh;
        /** The slot held, "" for a past visit without a slot in the schedule. */
        public String pbxh;
        public int dayOffset;
        public String yyrq;
        public String yymc;
        public String ksmc;
        public String ysxm;
        /** "-1" not used yet, "0" kept, "1" missed. */
        public String sfly;
        /** "0" submitted, "1" cancelled, "2" cancel failed, "3" booked, "4" booking failed, "5" doctor off. */
        public String ghdzt;
    }

    public static class Article {
        public String id;
        public String ztmc;
        public String xxnrabs;
        public String content;
        public String imgurl;
        public String xxnrurl;
    }
}
