/*
 * Carries one classification string plus seventeen int values: a single imageView and eight
 * numbered Choose/Classify pairs. The only constructor takes all eighteen values, so an instance
 * is fully populated when it is created. Afterwards each value can be replaced on its own through
 * its setter, and nothing keeps a pair in step when only one side of it changes.
 */
package com.z.pro.app.mvp.bean;

/**
 * Declaring the eighteen-argument constructor removes Java's implicit no-argument one, so code
 * that needs to build this object empty cannot do so.
 */
public class PhotoChooseBean {
    private String photoClassify;
    private int imageView;
    /**
     * Pairs are matched only by their numeric suffix: ChooseN and ClassifyN belong together for N
     * from 1 to 8. There is no array or index-based access, so code that walks the pairs must call
     * each getter by name.
     */
    private int imageViewChoose1,imageViewClassify1;
    private int imageViewChoose2,imageViewClassify2;
    private int imageViewChoose3,imageViewClassify3;
    private int imageViewChoose4,imageViewClassify4;
    private int imageViewChoose5,imageViewClassify5;
    private int imageViewChoose6,imageViewClassify6;
    private int imageViewChoose7,imageViewClassify7;
    private int imageViewChoose8,imageViewClassify8;

    /**
     * Arguments after the two leading ones alternate Choose, Classify for slots 1 through 8.
     * Because all of them are int, swapping two still compiles; for example (s, v, a, b, c, d,
     * ...) sets imageViewChoose1=a, imageViewClassify1=b, imageViewChoose2=c and
     * imageViewClassify2=d.
     */
    public PhotoChooseBean(String photoClassify,int imageView, int imageViewChoose1, int imageViewClassify1, int imageViewChoose2, int imageViewClassify2, int imageViewChoose3, int imageViewClassify3, int imageViewChoose4, int imageViewClassify4, int imageViewChoose5, int imageViewClassify5, int imageViewChoose6, int imageViewClassify6, int imageViewChoose7, int imageViewClassify7, int imageViewChoose8, int imageViewClassify8) {
        // No null check: a null photoClassify is stored and later returned by getPhotoClassify as
        // is.
        this.photoClassify = photoClassify;
        this.imageView = imageView;
        this.imageViewChoose1 = imageViewChoose1;
        this.imageViewClassify1 = imageViewClassify1;
        this.imageViewChoose2 = imageViewChoose2;
        this.imageViewClassify2 = imageViewClassify2;
        this.imageViewChoose3 = imageViewChoose3;
        this.imageViewClassify3 = imageViewClassify3;
        this.imageViewChoose4 = imageViewChoose4;
        this.imageViewClassify4 = imageViewClassify4;
        this.imageViewChoose5 = imageViewChoose5;
        this.imageViewClassify5 = imageViewClassify5;
        this.imageViewChoose6 = imageViewChoose6;
        this.imageViewClassify6 = imageViewClassify6;
        this.imageViewChoose7 = imageViewChoose7;
        this.imageViewClassify7 = imageViewClassify7;
        this.imageViewChoose8 = imageViewChoose8;
        this.imageViewClassify8 = imageViewClassify8;
    }

    /**
     * Unlike the numbered fields, imageView has no partner; it is stored and returned unchanged.
     */
    public int getImageView() {
        return imageView;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }

    public String getPhotoClassify() {
        return photoClassify;
    }

    public void setPhotoClassify(String photoClassify) {
        this.photoClassify = photoClassify;
    }

    /**
     * Each getter and setter from here down touches exactly one field; changing imageViewChoose1
     * leaves imageViewClassify1 as it was.
     */
    public int getImageViewChoose1() {
        return imageViewChoose1;
    }

    public void setImageViewChoose1(int imageViewChoose1) {
        this.imageViewChoose1 = imageViewChoose1;
    }

    public int getImageViewClassify1() {
        return imageViewClassify1;
    }

    public void setImageViewClassify1(int imageViewClassify1) {
        this.imageViewClassify1 = imageViewClassify1;
    }

    public int getImageViewChoose2() {
        return imageViewChoose2;
    }

    public void setImageViewChoose2(int imageViewChoose2) {
        this.imageViewChoose2 = imageViewChoose2;
    }

    public int getImageViewClassify2() {
        return imageViewClassify2;
    }

    public void setImageViewClassify2(int imageViewClassify2) {
        this.imageViewClassify2 = imageViewClassify2;
    }

    public int getImageViewChoose3() {
        return imageViewChoose3;
    }

    public void setImageViewChoose3(int imageViewChoose3) {
        this.imageViewChoose3 = imageViewChoose3;
    }

    public int getImageViewClassify3() {
        return imageViewClassify3;
    }

    public void setImageViewClassify3(int imageViewClassify3) {
        this.imageViewClassify3 = imageViewClassify3;
    }

    public int getImageViewChoose4() {
        return imageViewChoose4;
    }

    public void setImageViewChoose4(int imageViewChoose4) {
        this.imageViewChoose4 = imageViewChoose4;
    }

    public int getImageViewClassify4() {
        return imageViewClassify4;
    }

    public void setImageViewClassify4(int imageViewClassify4) {
        this.imageViewClassify4 = imageViewClassify4;
    }

    public int getImageViewChoose5() {
        return imageViewChoose5;
    }

    public void setImageViewChoose5(int imageViewChoose5) {
        this.imageViewChoose5 = imageViewChoose5;
    }

    public int getImageViewClassify5() {
        return imageViewClassify5;
    }

    public void setImageViewClassify5(int imageViewClassify5) {
        this.imageViewClassify5 = imageViewClassify5;
    }

    public int getImageViewChoose6() {
        return imageViewChoose6;
    }

    public void setImageViewChoose6(int imageViewChoose6) {
        this.imageViewChoose6 = imageViewChoose6;
    }

    public int getImageViewClassify6() {
        return imageViewClassify6;
    }

    public void setImageViewClassify6(int imageViewClassify6) {
        this.imageViewClassify6 = imageViewClassify6;
    }

    public int getImageViewChoose7() {
        return imageViewChoose7;
    }

    public void setImageViewChoose7(int imageViewChoose7) {
        this.imageViewChoose7 = imageViewChoose7;
    }

    public int getImageViewClassify7() {
        return imageViewClassify7;
    }

    public void setImageViewClassify7(int imageViewClassify7) {
        this.imageViewClassify7 = imageViewClassify7;
    }

    public int getImageViewChoose8() {
        return imageViewChoose8;
    }

    public void setImageViewChoose8(int imageViewChoose8) {
        this.imageViewChoose8 = imageViewChoose8;
    }

    public int getImageViewClassify8() {
        return imageViewClassify8;
    }

    /**
     * Last setter; like the others it does no range checking, so zero or negative values are kept
     * as given.
     */
    public void setImageViewClassify8(int imageViewClassify8) {
        this.imageViewClassify8 = imageViewClassify8;
    }
}
