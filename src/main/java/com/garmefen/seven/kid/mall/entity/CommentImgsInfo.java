/*
 * Serializable item carrying one comment_imgs string, with type() deferring to a TypeFactory.
 */
package com.garmefen.seven.kid.mall.entity;

import com.garmefen.seven.kid.mall.interfaces.TypeFactory;
import com.garmefen.seven.kid.mall.interfaces.Visitable;

import java.io.Serializable;

public class CommentImgsInfo  implements Serializable,Visitable {
	String comment_imgs;



	@Override
	public int type(TypeFactory typeFactory) {
		// The static type CommentImgsInfo decides which factory overload applies.
		return typeFactory.type(this);
	}
	public String getComment_imgs() {
		return comment_imgs;
	}

	public void setComment_imgs(String comment_imgs) {
		this.comment_imgs = comment_imgs;
	}

}
