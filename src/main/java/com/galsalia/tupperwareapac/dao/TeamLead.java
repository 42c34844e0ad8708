/*
 * Holds twelve String fields with no persistence or JSON annotations. They are filled and read
 * only through plain setters and getters, and toString lists them all.
 */
package com.galsalia.tupperwareapac.dao;

public class TeamLead {

    /**
     * Every value, including the sale and incentive figures, is text. Arithmetic needs the caller
     * to parse it first, and nothing here checks the format.
     */
    private String consultantName;
    private String incentive;
    private String personalSale;
    private String promoteUpWeek;
    /**
     * The accessors for this field are gettLStatus and settLStatus. Code or tools expecting
     * getTLStatus will not find them.
     */
    private String tLStatus;
    private String team;
    private String teamSale;
    private String unitName;
    private String unitQCOF;
    private String unitRecruit;
    private String unitSale;
    private String vanguardStatus;

    /**
     * Setters store the given reference, null included, and getters return it unchanged.
     */
    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getIncentive() {
        return incentive;
    }

    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    public String getPersonalSale() {
        return personalSale;
    }

    public void setPersonalSale(String personalSale) {
        this.personalSale = personalSale;
    }

    public String getPromoteUpWeek() {
        return promoteUpWeek;
    }

    public void setPromoteUpWeek(String promoteUpWeek) {
        this.promoteUpWeek = promoteUpWeek;
    }

    public String gettLStatus() {
        return tLStatus;
    }

    public void settLStatus(String tLStatus) {
        this.tLStatus = tLStatus;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTeamSale() {
        return teamSale;
    }

    public void setTeamSale(String teamSale) {
        this.teamSale = teamSale;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitQCOF() {
        return unitQCOF;
    }

    public void setUnitQCOF(String unitQCOF) {
        this.unitQCOF = unitQCOF;
    }

    public String getUnitRecruit() {
        return unitRecruit;
    }

    public void setUnitRecruit(String unitRecruit) {
        this.unitRecruit = unitRecruit;
    }

    public String getUnitSale() {
        return unitSale;
    }

    public void setUnitSale(String unitSale) {
        this.unitSale = unitSale;
    }

    public String getVanguardStatus() {
        return vanguardStatus;
    }

    public void setVanguardStatus(String vanguardStatus) {
        this.vanguardStatus = vanguardStatus;
    }

    /**
     * Prints all twelve fields in declaration order, each in single quotes, so null shows as
     * 'null'. A new instance prints TeamLead{consultantName='null', incentive='null', and so on.
     */
    @Override
    public String toString() {
        return "TeamLead{" +
                "consultantName='" + consultantName + '\'' +
                ", incentive='" + incentive + '\'' +
                ", personalSale='" + personalSale + '\'' +
                ", promoteUpWeek='" + promoteUpWeek + '\'' +
                ", tLStatus='" + tLStatus + '\'' +
                ", team='" + team + '\'' +
                ", teamSale='" + teamSale + '\'' +
                ", unitName='" + unitName + '\'' +
                ", unitQCOF='" + unitQCOF + '\'' +
                ", unitRecruit='" + unitRecruit + '\'' +
                ", unitSale='" + unitSale + '\'' +
                ", vanguardStatus='" + vanguardStatus + '\'' +
                '}';
    }
}
