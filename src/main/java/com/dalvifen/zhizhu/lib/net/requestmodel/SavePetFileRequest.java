/*
 * Collects the data for one pet record as strings with getters and setters: owner id, name, breed
 * id and name, category, birthday, sex, health flags, demand, visibility, story, location codes,
 * phone, an id and a list of PetPhotosBean entries. The constructor only forwards its argument to
 * BaseRequestModel.DataBean, so every field, methodName included, starts null. A caller fills the
 * fields, builds PetPhotosBean items through their setters and passes that list to setPetPhotos.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import java.util.List;

public class SavePetFileRequest extends BaseRequestModel.DataBean {
	private String userId;
	private String petName;
	private String petKindId;
	private String petKindName;
	private String petCatagory;
	private String petBirthday;
	private String petSex;
	/**
	 * The is* flags here are free text, and no code in this class limits their values.
	 */
	private String isVaccination;
	private String isSterilizes;
	private String isExpellingParasite;
	private String petDemand;
	private String isPublic;
	private String petStory;
	/**
	 * Separate from the constructor argument. It stays null until setMethodName runs, and toString
	 * prints it like the other fields.
	 */
	private String methodName;
	private String provCd;
	private String cityCd;
	private String phoneNo;
	/**
	 * Keeps the list reference given to setPetPhotos rather than a copy, so adding to that list
	 * afterwards changes what getPetPhotos and toString see.
	 */
	private List<PetPhotosBean> petPhotos;
	/**
	 * id and isUpdatePhotos are plain strings like the rest. No member here reads either one
	 * except its accessors and toString.
	 */
	private String id;
	private String isUpdatePhotos;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsUpdatePhotos() {
		return isUpdatePhotos;
	}

	public void setIsUpdatePhotos(String isUpdatePhotos) {
		this.isUpdatePhotos = isUpdatePhotos;
	}

	public String getProvCd() {
		return provCd;
	}

	public void setProvCd(String provCd) {
		this.provCd = provCd;
	}

	public String getCityCd() {
		return cityCd;
	}

	public void setCityCd(String cityCd) {
		this.cityCd = cityCd;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public SavePetFileRequest(String methodName) {
		super(methodName);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPetName() {
		return petName;
	}

	public void setPetName(String petName) {
		this.petName = petName;
	}

	public String getPetKindId() {
		return petKindId;
	}

	public void setPetKindId(String petKindId) {
		this.petKindId = petKindId;
	}

	public String getPetKindName() {
		return petKindName;
	}

	public void setPetKindName(String petKindName) {
		this.petKindName = petKindName;
	}

	public String getPetCatagory() {
		return petCatagory;
	}

	public void setPetCatagory(String petCatagory) {
		this.petCatagory = petCatagory;
	}

	public String getPetBirthday() {
		return petBirthday;
	}

	public void setPetBirthday(String petBirthday) {
		this.petBirthday = petBirthday;
	}

	public String getPetSex() {
		return petSex;
	}

	public void setPetSex(String petSex) {
		this.petSex = petSex;
	}

	public String getIsVaccination() {
		return isVaccination;
	}

	public void setIsVaccination(String isVaccination) {
		this.isVaccination = isVaccination;
	}

	public String getIsSterilizes() {
		return isSterilizes;
	}

	public void setIsSterilizes(String isSterilizes) {
		this.isSterilizes = isSterilizes;
	}

	public String getIsExpellingParasite() {
		return isExpellingParasite;
	}

	public void setIsExpellingParasite(String isExpellingParasite) {
		this.isExpellingParasite = isExpellingParasite;
	}

	public String getPetDemand() {
		return petDemand;
	}

	public void setPetDemand(String petDemand) {
		this.petDemand = petDemand;
	}

	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getPetStory() {
		return petStory;
	}

	public void setPetStory(String petStory) {
		this.petStory = petStory;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public List<PetPhotosBean> getPetPhotos() {
		return petPhotos;
	}

	public void setPetPhotos(List<PetPhotosBean> petPhotos) {
		this.petPhotos = petPhotos;
	}

	/**
	 * Wraps each String field in single quotes, so an unset field prints as 'null'. petPhotos is
	 * appended through the list's own toString, which for a standard List calls
	 * PetPhotosBean.toString on each element and gives petPhotos=[PetPhotosBean{...}] for one
	 * photo, or petPhotos=null when the list was never set.
	 */
	@Override
	public String toString() {
		return "SavePetFileRequest{" +
				"userId='" + userId + '\'' +
				", petName='" + petName + '\'' +
				", petKindId='" + petKindId + '\'' +
				", petKindName='" + petKindName + '\'' +
				", petCatagory='" + petCatagory + '\'' +
				", petBirthday='" + petBirthday + '\'' +
				", petSex='" + petSex + '\'' +
				", isVaccination='" + isVaccination + '\'' +
				", isSterilizes='" + isSterilizes + '\'' +
				", isExpellingParasite='" + isExpellingParasite + '\'' +
				", petDemand='" + petDemand + '\'' +
				", isPublic='" + isPublic + '\'' +
				", petStory='" + petStory + '\'' +
				", methodName='" + methodName + '\'' +
				", provCd='" + provCd + '\'' +
				", cityCd='" + cityCd + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", petPhotos=" + petPhotos +
				", id='" + id + '\'' +
				", isUpdatePhotos='" + isUpdatePhotos + '\'' +
				'}';
	}

	/**
	 * One photo entry: an image reference, heightPhoto and wightPhoto values and an image type,
	 * all kept as strings and never parsed.
	 */
	public static class PetPhotosBean {

		public String getOssPetImage() {
			return ossPetImage;
		}

		public void setOssPetImage(String ossPetImage) {
			this.ossPetImage = ossPetImage;
		}

		public String getHeightPhoto() {
			return heightPhoto;
		}

		public void setHeightPhoto(String heightPhoto) {
			this.heightPhoto = heightPhoto;
		}

		public String getWightPhoto() {
			return wightPhoto;
		}

		public void setWightPhoto(String wightPhoto) {
			this.wightPhoto = wightPhoto;
		}

		public String getImageType() {
			return imageType;
		}

		public void setImageType(String imageType) {
			this.imageType = imageType;
		}

		/**
		 * Each of these defaults to null, so an entry built without calling any setter prints
		 * every field as 'null' in toString.
		 */
		private String ossPetImage;
		private String heightPhoto;
		private String wightPhoto;
		private String imageType;

		/**
		 * Uses the same quoting as the outer toString, so an entry with only ossPetImage set to x
		 * prints PetPhotosBean{ossPetImage='x', heightPhoto='null', wightPhoto='null',
		 * imageType='null'}.
		 */
		@Override
		public String toString() {
			return "PetPhotosBean{" +
					"ossPetImage='" + ossPetImage + '\'' +
					", heightPhoto='" + heightPhoto + '\'' +
					", wightPhoto='" + wightPhoto + '\'' +
					", imageType='" + imageType + '\'' +
					'}';
		}
	}
}
