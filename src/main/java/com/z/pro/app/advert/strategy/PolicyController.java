/*
 * Builds the ad configuration for an in-app placement from the cached ad response held by
 * NetDataHelper. Each public lookup finds the first ad whose adid equals the placement id. It
 * copies that ad's tracking list, falling back to the response-level list, and picks one SKSet
 * from the ad's set by weighted random choice through getSkSet. The two ByRemoved lookups first
 * drop an excluded SKSet with getRemoveSkSet. A null return means no cached data, no matching ad
 * or no SKSet left to pick, and each successful call gets its own random request id.
 */
package com.z.pro.app.advert.strategy;

import com.z.common.log.TLog;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.httpwork.response.ADInfo;
import com.z.pro.app.advert.httpwork.response.ADResponseBean;
import com.z.pro.app.advert.httpwork.response.SKSet;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * function: 广告配置获取
 */
public class PolicyController {

  /**
   * Gated on hasPrfData; it returns at the first matching ad, so later ads with the same adid are
   * never considered.
   */
  public static AdConfigInfo getAdConfigInfo(String place_id_in_app) {

    if(NetDataHelper.hasPrfData()){
      //加载到数据
      ADResponseBean adResponseBean=NetDataHelper.getPrfResponse();
      List<ADInfo> list = adResponseBean.getAd_list();
      for (ADInfo adInfo : list) {
        if(adInfo.getAdid().equals(place_id_in_app)){

          AdConfigInfo adConfigInfo = new AdConfigInfo();

          //trackings
          if (adInfo.getTrackings() != null && adInfo.getTrackings().size() > 0) {
            adConfigInfo.setTrackings(adInfo.getTrackings());
          } else if (adResponseBean.getTrackings() != null && adResponseBean.getTrackings().size() > 0) {
            adConfigInfo.setTrackings(adResponseBean.getTrackings());
          }

          //skset
          SKSet skSet = getSkSet(adInfo.getAdset().getSlist());
          // Without a pickable SKSet the whole lookup fails, even though an ad matched.
          if(skSet==null){
            return null;
          }
          TLog.i(""+skSet.getSktype());
          adConfigInfo.setSkSet(skSet);
          // A new random UUID per call, so two lookups for the same placement get different
          // request ids.
          adConfigInfo.setRequestId(UUID.randomUUID().toString());
          adConfigInfo.setPlaceIdInApp(place_id_in_app);

          return adConfigInfo;
        }
      }
    }
    return null;
  }
  /**
   * Same steps as getAdConfigInfo, but gated on hasVideoPrfData; the ad list still comes from
   * getPrfResponse.
   */
  public static AdConfigInfo getVideoAdConfigInfo(String place_id_in_app) {

    if(NetDataHelper.hasVideoPrfData()){
      //加载到数据
      ADResponseBean adResponseBean=NetDataHelper.getPrfResponse();
      List<ADInfo> list = adResponseBean.getAd_list();
      for (ADInfo adInfo : list) {
        if(adInfo.getAdid().equals(place_id_in_app)){

          AdConfigInfo adConfigInfo = new AdConfigInfo();

          //trackings
          if (adInfo.getTrackings() != null && adInfo.getTrackings().size() > 0) {
            adConfigInfo.setTrackings(adInfo.getTrackings());
          } else if (adResponseBean.getTrackings() != null && adResponseBean.getTrackings().size() > 0) {
            adConfigInfo.setTrackings(adResponseBean.getTrackings());
          }
          //skset
          SKSet skSet = getSkSet(adInfo.getAdset().getSlist());
          if(skSet==null){
            return null;
          }
          TLog.i(""+skSet.getSktype());
          adConfigInfo.setSkSet(skSet);
          adConfigInfo.setRequestId(UUID.randomUUID().toString());
          adConfigInfo.setPlaceIdInApp(place_id_in_app);

          return adConfigInfo;
        }
      }
    }
    return null;
  }


  //获取权重
  private static SKSet getSkSet(List<SKSet> list) {

    // Weighted pick: each SKSet is put into a pool skscale times and one slot is drawn uniformly.
    // For example, A with scale 2 and B with scale 3 give total 5 and pool [A,A,B,B,B], so A is
    // picked with chance 2/5 and B with 3/5. A null or empty list returns null.
    if(list!=null && list.size()>0){
      //权重缓存池
      int total_scale=0;
      for (int j = 0; j < list.size(); j++) {
        total_scale+=list.get(j).getSkscale();
      }
      // The pool has exactly total_scale slots, which the nested loop fills in list order; an
      // entry with scale 0 takes no slot and can never be picked.
      SKSet[] cacheArray=new SKSet[total_scale];
      int cache_array_end=0;
      for (int i = 0; i < list.size(); i++) {
        for (int j = 0; j < list.get(i).getSkscale(); j++) {
          cacheArray[cache_array_end]=list.get(i);
          cache_array_end++;
        }
      }
      //获取
      Random random =new Random();
      // If every scale is 0, nextInt(0) throws IllegalArgumentException; it is caught here and the
      // method falls through to return null.
      try {
        return cacheArray[random.nextInt(total_scale)];
      }catch (Exception e){
        e.printStackTrace();
      }
    }
    return null;
  }


  /**
   * function："排除"的广告获取
   * @param place_id_in_app 广告对应的adid
   * @param list1 排除的剔除广告id
   */
  public static AdConfigInfo getAdConfigInfoByRemoved(String place_id_in_app,List<String> list1) {
    // Same flow as getAdConfigInfo, but the ad's SKSet list is first passed through getRemoveSkSet
    // with the excluded ids in list1, and the chosen SKSet is not logged.
    if(NetDataHelper.hasPrfData()){
      //加载到数据
      ADResponseBean adResponseBean=NetDataHelper.getPrfResponse();
      List<ADInfo> list = adResponseBean.getAd_list();
      if(list.size()>0) {
        for (ADInfo adInfo : list) {
          if (adInfo.getAdid().equals(place_id_in_app)) {

            AdConfigInfo adConfigInfo = new AdConfigInfo();

            if (adInfo.getTrackings() != null && adInfo.getTrackings().size() > 0) {
              //第一选择策略
              adConfigInfo.setTrackings(adInfo.getTrackings());
            } else if (adResponseBean.getTrackings() != null && adResponseBean.getTrackings().size() > 0) {
              //第二选择策略
              adConfigInfo.setTrackings(adResponseBean.getTrackings());
            }

            //skset
            List<SKSet> slist = adInfo.getAdset().getSlist();
            // getRemoveSkSet takes out at most one excluded entry, so if several SKSets match ids
            // in list1 the rest stay eligible; if nothing is left it returns null, and so does
            // this method.
            SKSet skSet = getSkSet(getRemoveSkSet(slist, list1));
            if (skSet == null) {
              return null;
            }
            adConfigInfo.setSkSet(skSet);
            adConfigInfo.setRequestId(UUID.randomUUID().toString());
            adConfigInfo.setPlaceIdInApp(place_id_in_app);

            return adConfigInfo;
          }
        }
      }
    }
    return null;
  }
  /**
   * function："排除"的广告获取
   * @param place_id_in_app 广告对应的adid
   * @param list1 排除的剔除广告id
   */
  public static AdConfigInfo getVideoAdConfigInfoByRemoved(String place_id_in_app,List<String> list1) {
    // Video counterpart of getAdConfigInfoByRemoved, gated on hasVideoPrfData instead of
    // hasPrfData; the data still comes from getPrfResponse.
    if(NetDataHelper.hasVideoPrfData()){
      //加载到数据
      ADResponseBean adResponseBean=NetDataHelper.getPrfResponse();
      List<ADInfo> list = adResponseBean.getAd_list();
      if(list.size()>0) {
        for (ADInfo adInfo : list) {
          if (adInfo.getAdid().equals(place_id_in_app)) {

            AdConfigInfo adConfigInfo = new AdConfigInfo();

            if (adInfo.getTrackings() != null && adInfo.getTrackings().size() > 0) {
              //第一选择策略
              adConfigInfo.setTrackings(adInfo.getTrackings());
            } else if (adResponseBean.getTrackings() != null && adResponseBean.getTrackings().size() > 0) {
              //第二选择策略
              adConfigInfo.setTrackings(adResponseBean.getTrackings());
            }

            //skset
            List<SKSet> slist = adInfo.getAdset().getSlist();
            SKSet skSet = getSkSet(getRemoveSkSet(slist, list1));
            if (skSet == null) {
              return null;
            }
            adConfigInfo.setSkSet(skSet);
            adConfigInfo.setRequestId(UUID.randomUUID().toString());
            adConfigInfo.setPlaceIdInApp(place_id_in_app);

            return adConfigInfo;
          }
        }
      }
    }
    return null;
  }

  /**
   * function：从列表中剔除最后一个命中排除id的广告（直接修改原列表）
   * @param list1 广告列表
   * @param list2 需要排除的广告id
   * @return 剔除后的列表，为空时返回null
   */
  private static List<SKSet> getRemoveSkSet(List<SKSet> list1,List<String> list2){

    //获取交集
    if(list1!=null && list1.size()>0){
      // temp ends as the last SKSet, in list order, whose skid equals any id in list2; the break
      // only stops the id scan for that SKSet, not the outer loop. For example, list1 [a,b,c] with
      // list2 [a,c] removes only c.
      SKSet temp=null;
      for (SKSet skSet : list1) {
        for (String s : list2) {
          if(skSet.getSkid().equals(s)){
            temp=skSet;
            break;
          }
        }
      }
      if(temp!=null){
        // Removal is done on list1 itself, so the caller's list loses the entry. It runs after the
        // loop, which avoids a ConcurrentModificationException from removing while iterating.
        list1.remove(temp);
      }
    }

    // An emptied list is reported as null, which getSkSet also treats as nothing to pick.
    if(list1!=null && list1.size()>0){
      return list1;
    }
    return null;
  }


}
